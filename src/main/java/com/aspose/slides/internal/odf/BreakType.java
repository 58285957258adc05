package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The kind of a run break (w:type).
 * The names get the codes from 1 in the order listed, so that 0 stays free for "not set", which the
 * writer leaves out; names the table does not hold parse to 0.
 */
public class BreakType
{
    private static final EnumTable table = new EnumTable(1, new String[] { "textWrapping", "page", "column" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
