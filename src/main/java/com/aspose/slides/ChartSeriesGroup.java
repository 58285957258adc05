package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/**
 * <p>The series of a chart that are drawn together, with the lines and bars drawn between
 * them: up and down bars, drop lines, series lines, high-low lines.</p>
 */
public final class ChartSeriesGroup implements CellParent
{
    private final Chart chart;

    private final List<ChartSeries> series = new List<ChartSeries>();

    private final UpDownBarsManager upDownBars = new UpDownBarsManager(this);

    private final Format dropLinesFormat = new Format(this);

    private final Format seriesLinesFormat = new Format(this);

    private final Format hiLowLinesFormat = new Format(this);

    /**
     * <p>A group of the chart, without series; it is added to the chart's groups.</p>
     */
    ChartSeriesGroup(Chart chart)
    {
        this.chart = chart;
        chart.getSeriesGroups().addItem(this);
    }

    /**
     * <p>Returns the group's series, in the order they were made.</p>
     */
    final List<ChartSeries> getSeries()
    {
        return series;
    }

    final Chart getChart()
    {
        return chart;
    }

    /**
     * <p>Returns the up and down bars.</p>
     */
    public final IUpDownBarsManager getUpDownBars()
    {
        return upDownBars;
    }

    /**
     * <p>Returns the format of the drop lines, from each point down to the category axis.</p>
     */
    public final Format getDropLinesFormat()
    {
        return dropLinesFormat;
    }

    /**
     * <p>Returns the format of the series lines, joining the stacked bars of neighbouring
     * categories.</p>
     */
    public final Format getSeriesLinesFormat()
    {
        return seriesLinesFormat;
    }

    /**
     * <p>Returns the format of the high-low lines, from each category's highest point to its
     * lowest.</p>
     */
    public final Format getHiLowLinesFormat()
    {
        return hiLowLinesFormat;
    }

    @Override
    public final CellParent getParent_Immediate()
    {
        return chart;
    }
}
