package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The theme color slot a color-map entry points at.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class ByteEnumConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "dk1", "lt1", "dk2", "lt2", "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hlink", "folHlink" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
