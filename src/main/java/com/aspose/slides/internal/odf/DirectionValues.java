package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Side directions of a slide transition (dir).
 */
public class DirectionValues
{
    private static final EnumTable table = new EnumTable(new String[]{"l", "u", "r", "d"});

    /**
     * The value's position in the table; text outside the table gives 0.
     */
    public static int parse(String xmlValue)
    {
        return (table.contains(xmlValue) ? table.getValue(xmlValue) : 0);
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
