package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Where a spreadsheet table's data comes from (table tableType).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class TableTypeMapper
{
    private static final EnumTable table = new EnumTable(new String[] { "worksheet", "xml", "queryTable" });

    public static int fromXmlValue(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String toXmlValue(int value)
    {
        return table.getName(value);
    }
}
