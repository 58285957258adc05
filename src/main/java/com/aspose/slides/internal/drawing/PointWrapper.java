package com.aspose.slides.internal.drawing;

import java.awt.geom.Point2D;

/**
 * A point value with float coordinates, in the manner of .NET's PointF: copy and getValue give
 * the same point in another instance.
 */
public final class PointWrapper {
    private final float x;

    private final float y;

    public PointWrapper(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public PointWrapper copy() {
        return new PointWrapper(x, y);
    }

    /** The same as {@link #copy()}. */
    public PointWrapper getValue() {
        return copy();
    }

    /** The point as a java.awt point. */
    public Point2D.Float toPoint() {
        return new Point2D.Float(x, y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointWrapper && ((PointWrapper) other).x == x && ((PointWrapper) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
