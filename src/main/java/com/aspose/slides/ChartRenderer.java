package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

import java.awt.Graphics2D;

/**
 * <p>A chart as it is drawn onto a graphics: one SeriesRenderer per series of the chart, in the
 * order of its groups and their series.</p>
 */
final class ChartRenderer
{
    private final Chart chart;

    private final Graphics2D graphics;

    private final List<SeriesRenderer> seriesViews = new List<SeriesRenderer>();

    private boolean seriesVisible = true;

    ChartRenderer(Chart chart, Graphics2D graphics)
    {
        this.chart = chart;
        this.graphics = graphics;
        for (ChartSeriesGroup group : chart.getSeriesGroups())
        {
            for (ChartSeries series : group.getSeries())
            {
                seriesViews.addItem(new SeriesRenderer(series, this));
            }
        }
    }

    final Chart getChart()
    {
        return chart;
    }

    /**
     * <p>Returns the graphics the chart is drawn onto, in points.</p>
     */
    final Graphics2D getGraphics()
    {
        return graphics;
    }

    /**
     * <p>Returns the drawn series, in chart order.</p>
     */
    final List<SeriesRenderer> getSeriesViews()
    {
        return seriesViews;
    }

    /**
     * <p>Whether the series are drawn; true until set.</p>
     */
    final boolean isSeriesVisible()
    {
        return seriesVisible;
    }

    final void setSeriesVisible(boolean value)
    {
        seriesVisible = value;
    }
}
