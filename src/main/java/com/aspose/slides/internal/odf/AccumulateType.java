package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Whether an animation behaviour accumulates over repeats (p:cBhvr accumulate).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class AccumulateType
{
    private static final EnumTable table = new EnumTable(new String[] { "none", "always" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
