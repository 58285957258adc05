package com.aspose.slides;

/**
 * <p>A point of a chart series: its value, y value (scatter and bubble types) and secondary
 * value (a bubble's size).</p>
 */
public final class ChartDataPoint implements IChartDataPoint
{
    private final ChartSeries owner;

    private final DoubleChartValue value;

    private final DoubleChartValue yValue;

    private final DoubleChartValue secondaryValue;

    private boolean excluded;

    ChartDataPoint(ChartSeries owner, DoubleChartValue value, DoubleChartValue yValue, DoubleChartValue secondaryValue)
    {
        this.owner = owner;
        this.value = value;
        this.yValue = yValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final IDoubleChartValue getValue()
    {
        return value;
    }

    @Override
    public final IDoubleChartValue getYValue()
    {
        return yValue;
    }

    final DoubleChartValue getValueData()
    {
        return value;
    }

    final DoubleChartValue getYValueData()
    {
        return yValue;
    }

    final DoubleChartValue getSecondaryValueData()
    {
        return secondaryValue;
    }

    /**
     * <p>Returns the series the point belongs to.</p>
     */
    final ChartSeries getOwner()
    {
        return owner;
    }

    /**
     * <p>Whether the point is left out of the chart (its worksheet row or column is hidden, for
     * one); false until set.</p>
     */
    final boolean isExcluded()
    {
        return excluded;
    }

    final void setExcluded(boolean value)
    {
        excluded = value;
    }
}
