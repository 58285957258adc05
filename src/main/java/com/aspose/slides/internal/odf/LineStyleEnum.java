package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Line styles of a VML stroke (linestyle). A name's code is its position in the table; a name the table does not hold parses to -1,
 * the code the strokes keep for "not set".
 */
public final class LineStyleEnum
{
    private static final EnumTable names = new EnumTable(new String[] { "single", "thinThin", "thinThick", "thickThin", "thickBetweenThin" });

    private LineStyleEnum()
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
