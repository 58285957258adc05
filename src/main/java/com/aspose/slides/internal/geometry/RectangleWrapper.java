/*
 * Holds an immutable rectangle given by its corner and size; the edge getters derive right and
 * bottom from these, and getRectangle returns an equal new value.
 */
package com.aspose.slides.internal.geometry;

/**
 * <p>A rectangle value: its left, top, width and height.</p>
 */
public final class RectangleWrapper
{
    private final float x;

    private final float y;

    private final float width;

    private final float height;

    public RectangleWrapper(float x, float y, float width, float height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    public float getWidth()
    {
        return width;
    }

    public float getHeight()
    {
        return height;
    }

    public float getLeft()
    {
        return x;
    }

    public float getTop()
    {
        return y;
    }

    /**
     * Right and bottom add the size to the corner, so a negative width or height puts them left of
     * or above x and y.
     */
    public float getRight()
    {
        return x + width;
    }

    public float getBottom()
    {
        return y + height;
    }

    /**
     * <p>Returns the same rectangle as a new value.</p>
     */
    public RectangleWrapper getRectangle()
    {
        return new RectangleWrapper(x, y, width, height);
    }
}
