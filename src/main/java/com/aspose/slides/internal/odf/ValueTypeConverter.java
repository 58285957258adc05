package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The type of the values an animation sets (valueType).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class ValueTypeConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "str", "num", "clr" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }

    public static String toXmlString(int value)
    {
        return table.getName(value);
    }
}
