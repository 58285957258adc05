package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How a motion path moves when its shape moves (pathEditMode): relative or fixed.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class AnimMotionPathEditMode
{
    private static final EnumTable table = new EnumTable(new String[] { "relative", "fixed" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
