package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * Vertical anchoring of text in its shape (a:bodyPr anchor).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class AnchorType3
{
    private static final EnumTable table = new EnumTable(new String[] { "t", "ctr", "b", "just", "dist" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toName(int value)
    {
        return table.getName(value);
    }
}
