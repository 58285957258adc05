package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The origin of a motion path (origin): the parent or the layout.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class AnimMotionOrigin
{
    private static final EnumTable table = new EnumTable(new String[] { "parent", "layout" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
