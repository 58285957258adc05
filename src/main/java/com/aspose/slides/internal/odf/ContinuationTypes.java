package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Where an ink trace stands in a continued trace (inkml:trace continuation).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class ContinuationTypes
{
    private static final EnumTable table = new EnumTable(new String[] { "begin", "end", "middle" });

    public static int fromString(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String toString(int value)
    {
        return table.getName(value);
    }
}
