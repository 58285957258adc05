package com.aspose.slides;

/**
 * <p>A point of a chart series.</p>
 */
public interface IChartDataPoint
{
    /**
     * <p>Returns the point's value.</p>
     */
    IDoubleChartValue getValue();

    /**
     * <p>Returns the point's y value (scatter and bubble types).</p>
     */
    IDoubleChartValue getYValue();
}
