package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How a shape is drawn in black-and-white mode (bwMode).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class BwModeConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "clr", "auto", "gray", "ltGray", "invGray", "grayWhite", "blackGray", "blackWhite", "black", "hidden", "white" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
