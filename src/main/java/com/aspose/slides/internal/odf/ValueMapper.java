package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How a date content control stores its mapped data (w:storeMappedDataAs): the names get the
 * codes from 1 in the order listed, so that 0 stays free for "not set"; a name the table does not
 * hold parses to 0.
 */
public final class ValueMapper
{
    private static final EnumTable names = new EnumTable(1, new String[] { "text", "date", "dateTime" });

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
