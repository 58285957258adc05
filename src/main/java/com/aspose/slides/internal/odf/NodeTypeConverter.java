package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The kind of a time node (nodeType).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class NodeTypeConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "clickEffect", "withEffect", "afterEffect", "mainSeq", "interactiveSeq", "clickPar", "withGroup", "afterGroup", "tmRoot" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toString(int value)
    {
        return table.getName(value);
    }
}
