package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ColorMode
{
    private static final EnumTable kindNames;

    public static int parse(String kind)
    {
        // Four colour mode names are recognised; anything else parses to 0 rather than throwing.
        return ColorMode.kindNames.containsName(kind) ? kindNames.getValue(kind) : 0;
    }

    public static String format(int kind)
    {
        return ColorMode.kindNames.getName(kind);
    }

    static {
        kindNames = new EnumTable(1, new String[] { "greyscale", "mono", "watermark", "standard" });
    }
}
