package com.aspose.slides;

import org.apache.poi.sl.usermodel.PictureData;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

/**
 * <p>The pictures of a presentation, read by POI.</p>
 */
public final class ImageCollection
{
    private final org.apache.poi.sl.usermodel.SlideShow<?, ?> slideShow;

    ImageCollection(org.apache.poi.sl.usermodel.SlideShow<?, ?> slideShow)
    {
        this.slideShow = slideShow;
    }

    /**
     * <p>Returns the image of the presentation's first picture, decoded; null when the
     * presentation has no picture or its first can't be decoded.</p>
     */
    final BufferedImage getImageByIndex()
    {
        List<? extends PictureData> pictures = slideShow.getPictureData();
        if (pictures.isEmpty())
            return null;
        try
        {
            return ImageIO.read(new ByteArrayInputStream(pictures.get(0).getData()));
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
