package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Where content displaced by custom XML markup goes (w:displacedByCustomXml): "next" and "prev"
 * get the codes 1 and 2, so that 0 stays free for "not set", which the elements test before
 * writing. A value outside the list parses to 0.
 */
public final class IntegerValueConverter
{
    private static final EnumTable names = new EnumTable(1, new String[] { "next", "prev" });

    private IntegerValueConverter()
    {
    }

    public static int parse(String value)
    {
        return names.contains(value) ? names.getValue(value) : 0;
    }

    /**
     * The name of a code from {@link #parse(String)}; null for 0 (not set).
     */
    public static String format(int code)
    {
        return names.getName(code);
    }

    /**
     * The same as {@link #format(int)}.
     */
    public static String toXmlString(int code)
    {
        return format(code);
    }
}
