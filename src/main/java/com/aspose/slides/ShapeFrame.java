package com.aspose.slides;

import com.aspose.slides.internal.geometry.RectangleWrapper;

/**
 * <p>Where a shape lies: its left, top, width and height in points, whether it is flipped
 * horizontally and vertically (1) or not (0), and its rotation in degrees clockwise.</p>
 */
public final class ShapeFrame
{
    private final float x;

    private final float y;

    private final float width;

    private final float height;

    private final byte flipH;

    private final byte flipV;

    private final float rotation;

    ShapeFrame(double x, double y, double width, double height, byte flipH, byte flipV, float rotation)
    {
        this.x = (float)x;
        this.y = (float)y;
        this.width = (float)width;
        this.height = (float)height;
        this.flipH = flipH;
        this.flipV = flipV;
        this.rotation = rotation;
    }

    public final float getX()
    {
        return x;
    }

    public final float getY()
    {
        return y;
    }

    public final float getWidth()
    {
        return width;
    }

    public final float getHeight()
    {
        return height;
    }

    public final byte getFlipH()
    {
        return flipH;
    }

    public final byte getFlipV()
    {
        return flipV;
    }

    public final float getRotation()
    {
        return rotation;
    }

    /**
     * <p>Returns the frame's rectangle, unrotated.</p>
     */
    public final RectangleWrapper getBounds()
    {
        return new RectangleWrapper(x, y, width, height);
    }
}
