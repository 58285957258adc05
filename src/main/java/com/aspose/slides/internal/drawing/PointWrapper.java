package com.aspose.slides.internal.drawing;

import android.graphics.PointF;

/**
 * A point with float coordinates, used as a value (as .NET's PointF): copy or copyTo before
 * keeping one that someone else holds.
 */
public class PointWrapper {
    /** The point (0, 0); never change it, copy it. */
    public static final PointWrapper EMPTY = new PointWrapper();

    private float x;
    private float y;

    public PointWrapper() {
    }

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

    /** Sets target to this point. */
    public void copyTo(PointWrapper target) {
        target.x = x;
        target.y = y;
    }

    /** The same point as Android's PointF. */
    public static PointF toPointF(PointWrapper point) {
        return new PointF(point.x, point.y);
    }

    public static PointWrapper fromPointF(PointF point) {
        return new PointWrapper(point.x, point.y);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PointWrapper && ((PointWrapper) obj).x == x && ((PointWrapper) obj).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    /** The same as {@link #copy()}. */
    public PointWrapper getValue() {
        return copy();
    }

    /** The same as {@link #toPointF(PointWrapper)} of this point. */
    public PointF toPoint() {
        return toPointF(this);
    }
}
