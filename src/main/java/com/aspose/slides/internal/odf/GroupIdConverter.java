package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Editor groups of a permission range (w:edGrp); 0 is not set, "none" is 1.
 */
public class GroupIdConverter
{
    private static final EnumTable table = new EnumTable(1, new String[]{"none", "everyone", "administrators", "contributors", "editors", "owners", "current"});

    /**
     * The value's code, counted from 1; text outside the table gives 0 (not set).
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
