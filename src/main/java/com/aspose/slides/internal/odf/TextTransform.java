/*
 * Maps the strings none, lowercase, uppercase and capitalize to EnumTable int codes and back;
 * parse returns 0 for a string not found in the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextTransform
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        return TextTransform.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "none", "lowercase", "uppercase", "capitalize" });
    }
}
