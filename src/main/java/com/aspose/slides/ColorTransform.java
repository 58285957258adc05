package com.aspose.slides;

import com.aspose.slides.internal.drawing.Rgb;

/**
 * <p>Lightens and darkens colours, as chart styles derive their fills from theme colours.</p>
 */
final class ColorTransform
{
    private ColorTransform()
    {
    }

    /**
     * <p>Returns the colour mixed with white, keeping the given part of the colour: each channel
     * c becomes c * factor + 255 * (1 - factor), rounded. Black at 0.25 gives 191 in each channel;
     * factor 1 leaves the colour as it is. Alpha is kept.</p>
     */
    static Rgb applyFactor(Rgb color, double factor)
    {
        return Rgb.fromArgb(color.getAlpha(), mix(color.getRed(), factor), mix(color.getGreen(), factor),
                mix(color.getBlue(), factor));
    }

    /**
     * <p>Returns the colour darkened by the given part: each channel c becomes c * (1 - factor),
     * rounded. White at 0.25 gives 191 in each channel; factor 0 leaves the colour as it is.
     * Alpha is kept.</p>
     */
    static Rgb applyInverseFactor(Rgb color, double factor)
    {
        return Rgb.fromArgb(color.getAlpha(), (int)Math.round(color.getRed() * (1 - factor)),
                (int)Math.round(color.getGreen() * (1 - factor)), (int)Math.round(color.getBlue() * (1 - factor)));
    }

    private static int mix(int channel, double factor)
    {
        return (int)Math.round(channel * factor + 255 * (1 - factor));
    }
}
