/*
 * Maps the strings auto and always to int codes in a static EnumTable and back; parse returns 0
 * whenever the table does not contain the string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ColumnBreakRule
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        return ColumnBreakRule.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "auto", "always" });
    }
}
