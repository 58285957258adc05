package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Glitter transition patterns (pattern), as the schema's ST_TransitionPattern lists them;
 * "diamond" is the schema's default.
 */
public class PatternType
{
    private static final EnumTable table = new EnumTable(new String[]{"diamond", "hexagon"});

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
