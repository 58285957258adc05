package com.aspose.slides;

/**
 * <p>A cell of a chart's data worksheet.</p>
 */
public interface IChartDataCell
{
    /**
     * <p>Returns the cell's value, or null when it holds none.</p>
     */
    Object getValue();

    /**
     * <p>Sets the cell's value.</p>
     */
    void setValue(Object value);
}
