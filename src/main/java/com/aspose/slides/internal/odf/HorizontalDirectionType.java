package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Left and right directions of a slide transition (dir), as the schema's
 * ST_TransitionLeftRightDirectionType lists them, coded from 1; "l" (1) is the schema's default.
 */
public class HorizontalDirectionType
{
    private static final EnumTable table = new EnumTable(1, new String[]{"l", "r"});

    /**
     * The value's code; text outside the table gives 0.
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
