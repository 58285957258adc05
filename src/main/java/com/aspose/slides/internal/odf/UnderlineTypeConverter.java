package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Spreadsheet run underline types (u val).
 */
public class UnderlineTypeConverter
{
    private static final EnumTable table = new EnumTable(new String[]{"single", "double", "singleAccounting", "doubleAccounting", "none"});

    /**
     * The value's position in the table; text outside the table gives 0.
     */
    public static int parse(String xmlValue)
    {
        return (table.contains(xmlValue) ? table.getValue(xmlValue) : 0);
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
