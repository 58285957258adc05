package com.aspose.slides;

/**
 * <p>How a chart data label is shown.</p>
 */
public interface IDataLabelFormat
{
    /**
     * <p>Returns true when the label shows the text of a worksheet cell range (the series' data
     * labels range) instead of a value of the point.</p>
     */
    boolean getShowLabelValueFromCell();
}
