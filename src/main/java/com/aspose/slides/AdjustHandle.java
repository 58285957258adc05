package com.aspose.slides;

/**
 * <p>A connection site of a shape's geometry: its position and the angle a connector meets it at,
 * each a geometry value.</p>
 */
final class AdjustHandle
{
    private final CoordinatePair position;

    private long angle;

    AdjustHandle(long x, long y, long angle)
    {
        this.position = new CoordinatePair(x, y);
        this.angle = angle;
    }

    final CoordinatePair getPosition()
    {
        return position;
    }

    final long getAngle()
    {
        return angle;
    }

    final void setAngle(long value)
    {
        angle = value;
    }
}
