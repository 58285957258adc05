package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The value type of an ink channel (type).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class ChannelTypeValues
{
    private static final EnumTable table = new EnumTable(new String[] { "integer", "decimal", "double", "boolean" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toString(int value)
    {
        return table.getName(value);
    }
}
