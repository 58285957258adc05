/*
 * Maps the strings start, center and justify to int codes in a static EnumTable and back; parse
 * returns 0 whenever the table does not contain the string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextAlignmentLimited
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        return TextAlignmentLimited.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "start", "center", "justify" });
    }
}
