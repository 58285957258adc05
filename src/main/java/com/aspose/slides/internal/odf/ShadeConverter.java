package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The line of a text underline (w:val).
 * The names get the codes from 1 in the order listed, so that 0 stays free for "not set", which the
 * writer leaves out; names the table does not hold parse to 0.
 */
public class ShadeConverter
{
    private static final EnumTable table = new EnumTable(1, new String[] { "none", "single", "words", "double", "thick", "dotted", "dottedHeavy", "dash", "dashedHeavy", "dashLong", "dashLongHeavy", "dotDash", "dashDotHeavy", "dotDotDash", "dashDotDotHeavy", "wave", "wavyHeavy", "wavyDouble" });

    public static int parse(String value)
    {
        return (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
