package com.aspose.slides;

/**
 * <p>The picture of a picture fill and how it fills: 0 tiled, 1 stretched over the filled
 * area.</p>
 */
public final class PictureFillFormat
{
    private final SlidesPicture picture = new SlidesPicture();

    private byte pictureFillMode;

    PictureFillFormat()
    {
    }

    /**
     * <p>Returns the picture, without an image until one is set.</p>
     */
    public final ISlidesPicture getPicture()
    {
        return picture;
    }

    /**
     * <p>Returns how the picture fills: 0 tiled (until set), 1 stretched.</p>
     */
    public final byte getPictureFillMode()
    {
        return pictureFillMode;
    }

    /**
     * <p>Sets how the picture fills: 0 tiled, 1 stretched.</p>
     */
    public final void setPictureFillMode(byte value)
    {
        pictureFillMode = value;
    }
}
