package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Kinds of ink trace (inkml:trace type).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class TraceTypes
{
    private static final EnumTable table = new EnumTable(new String[] { "penDown", "penUp", "indeterminate" });

    public static int fromString(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String toString(int value)
    {
        return table.getName(value);
    }
}
