/*
 * Maps the strings auto, column and page to int codes held in a static EnumTable, and back; parse
 * returns 0 for any string the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BreakKind
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        return BreakKind.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "auto", "column", "page" });
    }
}
