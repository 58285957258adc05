package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Sizes of a placeholder (sz): a name's code is its position in the table; a name the table does
 * not hold parses to 0 ("full").
 */
public final class PlaceholderSize
{
    private static final EnumTable names = new EnumTable(new String[] { "full", "half", "quarter" });

    private PlaceholderSize()
    {
    }

    public static byte parse(String name)
    {
        return (byte) (names.contains(name) ? names.getValue(name) : 0);
    }

    public static String format(byte code)
    {
        return names.getName(code);
    }
}
