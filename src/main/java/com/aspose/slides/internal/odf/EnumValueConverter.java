package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Enumerated val attributes: diagram algorithm types, border line styles and span gap how charts show blank cells, kept in one table.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class EnumValueConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "composite", "conn", "cycle", "hierChild", "hierRoot", "pyra", "lin", "sp", "tx", "snake", "none", "thin", "medium", "dashed", "dotted", "thick", "double", "hair", "mediumDashed", "dashDot", "mediumDashDot", "dashDotDot", "mediumDashDotDot", "slantDashDot", "span", "gap", "zero" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
