package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Font type hints of run fonts (w:hint); 0 is "default".
 */
public class HintMapper
{
    private static final EnumTable table = new EnumTable(new String[]{"default", "eastAsia", "cs"});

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
