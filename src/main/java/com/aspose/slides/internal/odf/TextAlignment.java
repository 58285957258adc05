package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextAlignment
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        // Six alignment names are accepted; anything outside the table parses to 0 instead of
        // failing.
        return TextAlignment.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "start", "end", "left", "right", "center", "justify" });
    }
}
