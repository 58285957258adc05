package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Leader characters of a positional tab (leader); 0 is "none".
 */
public class LeaderConverter
{
    private static final EnumTable table = new EnumTable(new String[]{"none", "dot", "hyphen", "underscore", "middleDot"});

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
