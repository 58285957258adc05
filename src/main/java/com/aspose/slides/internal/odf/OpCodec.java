package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The relation of a diagram constraint (op).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class OpCodec
{
    private static final EnumTable table = new EnumTable(new String[] { "none", "equ", "gte", "lte" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
