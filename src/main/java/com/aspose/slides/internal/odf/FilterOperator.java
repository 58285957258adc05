package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The comparison of a custom autofilter (operator).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class FilterOperator
{
    private static final EnumTable table = new EnumTable(new String[] { "equal", "lessThan", "lessThanOrEqual", "notEqual", "greaterThanOrEqual", "greaterThan" });

    public static int parseOperator(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String formatOperator(int value)
    {
        return table.getName(value);
    }
}
