package com.aspose.slides;

/**
 * <p>A point of a series as it is drawn. An empty point has no value to draw: a gap, or a zero,
 * as the chart shows blanks.</p>
 */
final class PointRenderer
{
    private final ChartDataPoint point;

    private boolean empty;

    /**
     * @param point The point drawn; null for a series' template point, which holds what all its
     * points share.
     */
    PointRenderer(ChartDataPoint point, SeriesRenderer series)
    {
        this.point = point;
    }

    /**
     * <p>Returns the point drawn, null for a template point.</p>
     */
    final ChartDataPoint getDataPoint()
    {
        return point;
    }

    /**
     * <p>Whether the point has no value to draw; false until set.</p>
     */
    final boolean isEmpty()
    {
        return empty;
    }

    final void setEmpty(boolean value)
    {
        empty = value;
    }
}
