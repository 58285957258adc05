package com.aspose.slides;

/**
 * <p>The marker of a series as it is drawn at the series' points.</p>
 */
final class MarkerRenderer
{
    private final ChartRenderer chart;

    private final Marker marker;

    private final SeriesRenderer series;

    MarkerRenderer(ChartRenderer chart, Marker marker, SeriesRenderer series)
    {
        this.chart = chart;
        this.marker = marker;
        this.series = series;
    }
}
