package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Which objects a workbook view shows (showObjects).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class ShowObjectsType
{
    private static final EnumTable table = new EnumTable(new String[] { "all", "placeholders", "none" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toXmlValue(int value)
    {
        return table.getName(value);
    }
}
