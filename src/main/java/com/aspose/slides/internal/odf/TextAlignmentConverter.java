package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Alignments of a DrawingML tab stop (a:tab algn).
 * The names get the codes from 1 in the order listed, so that 0 stays free for "not set", which the
 * writer leaves out; names the table does not hold parse to 0.
 */
public class TextAlignmentConverter
{
    private static final EnumTable table = new EnumTable(1, new String[] { "l", "ctr", "r", "dec" });

    public static int parse(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
