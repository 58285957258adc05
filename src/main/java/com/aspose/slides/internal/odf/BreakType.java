package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The kind of a run break (w:type); textWrapping, the default, comes first, so it is the unset 0.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class BreakType
{
    private static final EnumTable table = new EnumTable(new String[] { "textWrapping", "page", "column" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
