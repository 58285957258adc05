package com.aspose.slides;

/**
 * <p>A point of a shape's geometry: x and y, each a geometry value (a number, or a reference to
 * a guide or an adjust value, see Geometry2DPPTXUnsupportedProps).</p>
 */
final class CoordinatePair
{
    private long x;

    private long y;

    CoordinatePair(long x, long y)
    {
        this.x = x;
        this.y = y;
    }

    final long getX()
    {
        return x;
    }

    final void setX(long value)
    {
        x = value;
    }

    final long getY()
    {
        return y;
    }

    final void setY(long value)
    {
        y = value;
    }
}
