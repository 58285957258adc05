package com.aspose.slides.internal.odf;

/**
 * The direction (dir) of a color animation through the hue circle, clockwise or counter-clockwise,
 * under the names AnimateColorBehavior calls: the list and codes of {@link RotationMap} ("cw" 1,
 * "ccw" 2, 0 for a name outside it), as a byte.
 */
public class AnimColorDirection
{
    public static byte parse(String value)
    {
        return (byte) RotationMap.parse(value);
    }

    public static String toXmlString(int value)
    {
        return RotationMap.format(value);
    }
}
