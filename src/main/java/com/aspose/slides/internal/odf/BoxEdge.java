/*
 * Maps the box edge names l, t, r and b to EnumTable integer codes and back; parseValue returns 0
 * for any unlisted name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BoxEdge
{
    private static final EnumTable VALUES;

    static
    {
        VALUES = new EnumTable(1, new String[]{"l", "t", "r", "b"});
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
