/*
 * Converts between the strings auto and page and their int codes in a static EnumTable; parse
 * returns 0 for any string not in the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class PageBreakKind
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        return PageBreakKind.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "auto", "page" });
    }
}
