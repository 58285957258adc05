package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The direction (dir) of a color animation through the hue circle: clockwise or counter-clockwise.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class AnimColorDirection
{
    private static final EnumTable table = new EnumTable(new String[] { "cw", "ccw" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
