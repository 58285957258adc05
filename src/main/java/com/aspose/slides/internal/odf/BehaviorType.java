package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The kind of command a command behavior sends (type): an event, a call or a verb.
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class BehaviorType
{
    private static final EnumTable table = new EnumTable(new String[] { "evt", "call", "verb" });

    public static byte Parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String ToString(int value)
    {
        return table.getName(value);
    }
}
