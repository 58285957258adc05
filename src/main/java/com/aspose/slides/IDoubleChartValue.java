package com.aspose.slides;

/**
 * <p>A number of a chart: read from a worksheet cell, or held as a literal.</p>
 */
public interface IDoubleChartValue
{
    /**
     * <p>Returns where the value comes from: 0 a worksheet cell, 1 a literal.</p>
     */
    int getDataSourceType();

    /**
     * <p>Returns the cell the value is read from, or null when it has none.</p>
     */
    IChartDataCell getAsCell();
}
