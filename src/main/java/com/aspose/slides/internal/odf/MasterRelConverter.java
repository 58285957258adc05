package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How a time node relates to the master's (masterRel).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class MasterRelConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "sameClick", "lastClick", "nextClick" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toString(int value)
    {
        return table.getName(value);
    }
}
