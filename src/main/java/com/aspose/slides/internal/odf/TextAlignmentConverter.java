package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Alignments of a DrawingML tab stop (a:tab algn).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class TextAlignmentConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "l", "ctr", "r", "dec" });

    public static int parse(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
