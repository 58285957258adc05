package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Vertical alignment of text of mixed font sizes on a line (a:pPr fontAlgn).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class FontAlignmentConverter
{
    private static final EnumTable table = new EnumTable(new String[] { "auto", "t", "ctr", "base", "b" });

    public static int parse(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
