package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Join styles of a VML stroke (joinstyle). A name's code is its position in the table; a name the table does not hold parses to -1,
 * the code the strokes keep for "not set".
 */
public final class JoinStyleEnum
{
    private static final EnumTable names = new EnumTable(new String[] { "round", "bevel", "miter" });

    private JoinStyleEnum()
    {
    }

    public static byte parse(String name)
    {
        return (byte) names.getValue(name);
    }

    public static String format(byte code)
    {
        return names.getName(code);
    }
}
