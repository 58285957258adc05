package com.aspose.slides;

/**
 * <p>A trend line of a series as it is drawn.</p>
 */
final class TrendlineRenderer
{
    private final Trendline trendline;

    private final SeriesRenderer series;

    TrendlineRenderer(Trendline trendline, SeriesRenderer series)
    {
        this.trendline = trendline;
        this.series = series;
    }
}
