/*
 * Maps the tick mark position names in, out, cross and none to EnumTable integer codes and back;
 * parseValue returns 0 otherwise.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TickMarkPosition
{
    private static final EnumTable VALUES;

    static
    {
        VALUES = new EnumTable(1, new String[]{"in", "out", "cross", "none"});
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
