package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Kinds of text a form text field accepts (w:textInput/w:type val).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class StringEnumConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "regular", "number", "date", "currentTime", "currentDate", "calculated" });

    public static int parse(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
