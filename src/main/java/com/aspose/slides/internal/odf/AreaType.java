package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * What a bubble's size represents (val): its area or its width.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class AreaType
{
    private static final EnumTable table = new EnumTable(new String[] { "area", "w" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
