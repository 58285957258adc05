package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How a pie-of-pie or bar-of-pie chart splits its points (val).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class AutoType
{
    private static final EnumTable table = new EnumTable(new String[] { "auto", "cust", "percent", "pos", "val" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
