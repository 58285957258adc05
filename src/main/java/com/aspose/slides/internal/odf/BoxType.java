package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The shape of 3-D chart bars (val).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class BoxType
{
    private static final EnumTable table = new EnumTable(new String[] { "cone", "coneToMax", "box", "cylinder", "pyramid", "pyramidToMax" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
