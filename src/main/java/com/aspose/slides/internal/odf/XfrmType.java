package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * What an animation behaviour transforms (p:cBhvr xfrmType).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class XfrmType
{
    private static final EnumTable table = new EnumTable(new String[] { "pt", "img" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
