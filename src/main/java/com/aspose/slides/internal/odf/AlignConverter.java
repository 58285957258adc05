package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Rectangle alignments of shadow and reflection effects (algn): a name's code is its position in
 * the table; a name the table does not hold parses to 0 ("tl").
 */
public final class AlignConverter
{
    private static final EnumTable names = new EnumTable(new String[] { "tl", "t", "tr", "l", "ctr", "r", "bl", "b", "br" });

    private AlignConverter()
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

    /**
     * The same as {@link #format(byte)}.
     */
    public static String toName(byte code)
    {
        return format(code);
    }
}
