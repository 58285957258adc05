package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Maps orientation names to ints; 0 for an unlisted name, and OdfScrollBar omits the attribute
 * then.
 */
public class Orientation
{
    public static int parse(String value)
    {
        return kindNames.contains(value) ? kindNames.getValue(value) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    private static final EnumTable kindNames = new EnumTable(1, new String[]{"horizontal", "vertical"});
}
