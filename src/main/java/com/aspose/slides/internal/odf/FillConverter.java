package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * What a time node holds when it ends (fill).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class FillConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "remove", "freeze", "hold", "transition" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toString(int value)
    {
        return table.getName(value);
    }
}
