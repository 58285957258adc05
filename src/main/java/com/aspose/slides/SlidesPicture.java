package com.aspose.slides;

import java.awt.image.BufferedImage;

/**
 * <p>A picture of a fill, holding its image.</p>
 */
final class SlidesPicture implements ISlidesPicture
{
    private BufferedImage image;

    @Override
    public final BufferedImage getImage()
    {
        return image;
    }

    @Override
    public final void setImage(BufferedImage image)
    {
        this.image = image;
    }
}
