/*
 * Maps the strings fixed and free to int codes through a static EnumTable and back; parse returns
 * 0 for any string the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SizeMode
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        return SizeMode.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "fixed", "free" });
    }
}
