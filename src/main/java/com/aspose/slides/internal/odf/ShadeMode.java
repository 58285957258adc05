/*
 * Converts shade-mode names, including the two-word "linear sigma", to integer codes and back with
 * a static EnumTable; parse gives 0 for any string outside the five listed names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ShadeMode
{
    private static final EnumTable valueTable =
            new EnumTable(
                    // map enum values to strings
                    1,
                    new String[] { "none", "linear", "sigma", "any", "linear sigma", }
            );

    public static int parse(String value)
    {
        return valueTable.contains(value) ? valueTable.getValue(value) : 0;
    }

    public static String format(int value)
    {
        return valueTable.getName(value);
    }
}
