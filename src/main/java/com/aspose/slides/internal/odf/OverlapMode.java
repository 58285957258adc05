/*
 * Maps the overlap mode names none, banner and overlapping to EnumTable integer codes and back;
 * parseValue returns 0 for any other name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class OverlapMode
{
    private static final EnumTable VALUES;

    static
    {
        VALUES = new EnumTable(1, new String[]{"none", "banner", "overlapping"});
    }

    public static int parseValue(String str)
    {
        return VALUES.contains(str) ? VALUES.indexOf(str) : 0;
    }

    public static String nameOf(int value)
    {
        return VALUES.getName(value);
    }

}
