package com.aspose.slides.internal.drawing;

/**
 * A point with float coordinates, in the manner of .NET's PointF. A value type: copy() returns an
 * independent instance.
 */
public class PointWrapper {
    /** The point (0, 0). */
    public static final PointWrapper EMPTY = new PointWrapper(0f, 0f);

    private final float x;
    private final float y;

    public PointWrapper(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final PointWrapper copy() {
        return new PointWrapper(x, y);
    }
}
