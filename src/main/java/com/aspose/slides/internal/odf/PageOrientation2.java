/*
 * Maps the orientation names default, portrait and landscape to EnumTable integer codes and back;
 * parseValue returns 0 for any other name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class PageOrientation2
{
    private static final EnumTable VALUES;

    static
    {
        VALUES = new EnumTable(1, new String[]{"default", "portrait", "landscape"});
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
