package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * View types of a sheet view (view): a name's code is its position in the table; a name the
 * table does not hold parses to 0 ("normal").
 */
public final class SheetViewCodec
{
    private static final EnumTable names = new EnumTable(new String[] { "normal", "pageBreakPreview", "pageLayout" });

    private SheetViewCodec()
    {
    }

    public static int parse(String name)
    {
        return names.contains(name) ? names.getValue(name) : 0;
    }

    public static String format(int code)
    {
        return names.getName(code);
    }

    /**
     * The same as {@link #parse(String)}.
     */
    public static int parseView(String name)
    {
        return parse(name);
    }

    /**
     * The same as {@link #format(int)}.
     */
    public static String formatView(int code)
    {
        return format(code);
    }
}
