package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The true/false values of VML office attributes (o:detectmouseclick, o:extrusionok, ...): "t",
 * "f", "true" and "false" get the codes 1 to 4, so that 0 stays free for "not set", which the
 * elements test before writing. A value outside the list parses to 0.
 */
public final class OfficeBooleanType
{
    private static final EnumTable names = new EnumTable(new String[] { "t", "f", "true", "false" });

    private OfficeBooleanType()
    {
    }

    public static int parse(String value)
    {
        return names.contains(value) ? names.getValue(value) + 1 : 0;
    }

    /**
     * The name of a code from {@link #parse(String)}; null for 0 (not set).
     */
    public static String format(int code)
    {
        return code <= 0 ? null : names.getName(code - 1);
    }

    /**
     * The same as {@link #parse(String)}.
     */
    public static int parseBoolean(String value)
    {
        return parse(value);
    }

    /**
     * The same as {@link #format(int)}.
     */
    public static String formatBoolean(int code)
    {
        return format(code);
    }
}
