package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * When a time node may restart (restart).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class RestartConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "always", "whenNotActive", "never" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toString(int value)
    {
        return table.getName(value);
    }
}
