package com.aspose.slides;

/**
 * <p>What a fill draws: its type (-1 not defined, 0 no fill, 1 solid, 4 picture), its solid
 * colour as ARGB, and for a picture fill the image and how it fills (0 tiled, 1 stretched).</p>
 */
public final class FillParams implements IFillFormatEffectiveData
{
    private final byte fillType;

    private final int color;

    private final java.awt.image.BufferedImage image;

    private final byte pictureFillMode;

    FillParams(byte fillType, int color, java.awt.image.BufferedImage image, byte pictureFillMode)
    {
        this.fillType = fillType;
        this.color = color;
        this.image = image;
        this.pictureFillMode = pictureFillMode;
    }

    @Override
    public final byte getFillType()
    {
        return fillType;
    }

    @Override
    public final int getSolidFillColor()
    {
        return color;
    }

    final java.awt.image.BufferedImage getImage()
    {
        return image;
    }

    final byte getPictureFillMode()
    {
        return pictureFillMode;
    }
}
