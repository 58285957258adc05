/*
 * Maps the visual effect names flat and 3d to integer codes and back; parse returns 0 for any
 * other name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class VisualEffect
{
    public static int parse(String value)
    {
        return kindNames.contains(value) ? kindNames.getValue(value) : 0;
    }

    public static String format(int kind)
    {
        return kindNames.getName(kind);
    }

    private static final EnumTable kindNames = new EnumTable(1, new String[]{"flat", "3d"});
}
