package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.geometry.RectangleWrapper;

/**
 * <p>A bar of a chart as it is drawn: its left, top, width and height in points.</p>
 */
public final class BarPoint
{
    private final float x;

    private final float y;

    private float width;

    private float height;

    public BarPoint(float x, float y, float width, float height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getWidth()
    {
        return width;
    }

    public void setWidth(float value)
    {
        width = value;
    }

    public float getHeight()
    {
        return height;
    }

    public void setHeight(float value)
    {
        height = value;
    }

    /**
     * <p>Returns the bar's rectangle as it is now.</p>
     */
    public RectangleWrapper getBounds()
    {
        return new RectangleWrapper(x, y, width, height);
    }
}
