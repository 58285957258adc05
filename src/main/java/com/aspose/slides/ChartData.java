package com.aspose.slides;

/**
 * <p>The data of a chart: the workbook its values and names are taken from.</p>
 */
public final class ChartData implements CellParent
{
    private final Chart chart;

    private final ChartDataWorkbook workbook = new ChartDataWorkbook();

    private boolean external;

    ChartData(Chart chart)
    {
        this.chart = chart;
    }

    /**
     * <p>Returns the workbook that holds the chart's data.</p>
     */
    public final ChartDataWorkbook getChartDataWorkbook()
    {
        return workbook;
    }

    /**
     * <p>Whether the data is linked from an external workbook rather than embedded in the
     * presentation; false until set. Series then show the values and names cached in the
     * presentation.</p>
     */
    final boolean isExternal()
    {
        return external;
    }

    final void setExternal(boolean value)
    {
        external = value;
    }

    @Override
    public final CellParent getParent_Immediate()
    {
        return chart;
    }
}
