/*
 * Converts between the strings auto, column and page and their EnumTable int codes; parse gives 0
 * for an unknown string, format asks the table for a code's name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BreakMode
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        return BreakMode.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "auto", "column", "page" });
    }
}
