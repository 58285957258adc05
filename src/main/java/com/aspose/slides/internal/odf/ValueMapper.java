package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How a date content control stores its mapped data (w:storeMappedDataAs): a name's code is its
 * position in the table; a name the table does not hold parses to 0 ("text", the default, which
 * is not written).
 */
public final class ValueMapper
{
    private static final EnumTable names = new EnumTable(new String[] { "text", "date", "dateTime" });

    private ValueMapper()
    {
    }

    public static int fromText(String name)
    {
        return names.contains(name) ? names.getValue(name) : 0;
    }

    public static String toText(int code)
    {
        return names.getName(code);
    }
}
