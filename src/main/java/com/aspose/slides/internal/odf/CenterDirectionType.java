package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The alignment of a diagram child (dir).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class CenterDirectionType
{
    private static final EnumTable table = new EnumTable(new String[] { "center", "l", "r", "t", "b" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
