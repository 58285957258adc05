package com.aspose.slides;

/**
 * <p>The marker of a series as it is drawn at the series' points.</p>
 */
final class MarkerRenderer
{
    MarkerRenderer(ChartRenderer chart, Marker marker, SeriesRenderer series)
    {
    }
}
