package com.aspose.slides;

/**
 * <p>A trend line of a series as it is drawn.</p>
 */
final class TrendlineRenderer
{
    TrendlineRenderer(Trendline trendline, SeriesRenderer series)
    {
    }
}
