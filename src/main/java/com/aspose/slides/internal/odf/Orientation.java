/*
 * Maps the strings horizontal, vertical and auto to int codes through a static EnumTable and back;
 * parse yields 0 for a string the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class Orientation
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        return Orientation.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "horizontal", "vertical", "auto" });
    }
}
