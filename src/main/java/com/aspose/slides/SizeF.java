package com.aspose.slides;

/**
 * <p>A width and a height in points.</p>
 */
public final class SizeF
{
    private final float width;

    private final float height;

    SizeF(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    /**
     * <p>Returns the width in points.</p>
     */
    public final float getWidth()
    {
        return width;
    }

    /**
     * <p>Returns the height in points.</p>
     */
    public final float getHeight()
    {
        return height;
    }
}
