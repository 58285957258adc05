package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The kind of a diagram connection (type).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class TypeCodes
{
    private static final EnumTable table = new EnumTable(new String[] { "parOf", "presOf", "presParOf", "unknownRelationship" });

    public static int parseType(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String formatType(int value)
    {
        return table.getName(value);
    }
}
