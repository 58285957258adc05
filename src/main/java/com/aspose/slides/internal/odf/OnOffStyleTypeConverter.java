package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Bold or italic in a table part's text style: on, off or as the font defines (a:tcTxStyle b, i).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class OnOffStyleTypeConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "on", "off", "def" });

    public static int parse(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
