package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The vertical alignment of a cell (vertical).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class VerticalAlignmentConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "top", "center", "bottom", "justify", "distributed" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
