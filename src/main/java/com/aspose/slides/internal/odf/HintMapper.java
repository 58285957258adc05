package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Font type hints of run fonts (w:hint); 0 is not set, "default" is 1.
 */
public class HintMapper
{
    private static final EnumTable table = new EnumTable(1, new String[]{"default", "eastAsia", "cs"});

    /**
     * The value's code, counted from 1; text outside the table gives 0 (not set).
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
