package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Visibility states of a sheet (state): a name's code is its position in the table; a name the
 * table does not hold parses to 0 ("visible").
 */
public final class SheetStateCodec
{
    private static final EnumTable names = new EnumTable(new String[] { "visible", "hidden", "veryHidden" });

    private SheetStateCodec()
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
}
