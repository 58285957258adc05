package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The data type of a spreadsheet cell (t).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class CellTypeConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "b", "d", "n", "e", "s", "str", "inlineStr" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
