package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Pivot area types (type).
 */
public class PivotTypeConverter
{
    private static final EnumTable table = new EnumTable(new String[]{"none", "normal", "data", "all", "origin", "button", "topEnd", "topRight"});

    /**
     * The value's position in the table; text outside the table gives 0.
     */
    public static int parse(String xmlValue)
    {
        return (table.contains(xmlValue) ? table.getValue(xmlValue) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
