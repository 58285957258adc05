package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Sides text wraps around a square-wrapped drawing (wp:wrapSquare wrapText).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class WrapTextCodec
{
    private static final EnumTable table = new EnumTable(new String[] { "bothSides", "left", "right", "largest" });

    public static int parse(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
