package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Sort methods of a sort state (sortMethod).
 */
public class SortMethodTypeMapper
{
    private static final EnumTable table = new EnumTable(new String[]{"stroke", "pinYin", "none"});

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
