package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Page orientations of a sheet page setup (orientation).
 */
public class OrientationType
{
    private static final EnumTable table = new EnumTable(new String[]{"default", "portrait", "landscape"});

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
