package com.aspose.slides;

import java.awt.image.BufferedImage;

/**
 * <p>A picture of a fill.</p>
 */
public interface ISlidesPicture
{
    /**
     * <p>Returns the picture's image, or null when it has none.</p>
     */
    BufferedImage getImage();

    /**
     * <p>Sets the picture's image.</p>
     */
    void setImage(BufferedImage image);
}
