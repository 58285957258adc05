/*
 * Converts the edge-mode names "edge" and "factor" to integer codes and back, using a static
 * EnumTable lookup.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class EdgeMode
{
    private static final EnumTable table = new EnumTable( 1, new String[] { "edge", "factor" });

    public static int parse(String text)
    {
        int value;

        if ((table.contains(text)))
        {
            value = table.getValue(text);
            return value;
        }
        else
        {
            // 0 is the result for any name the table lacks.
            return 0;
        }
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
