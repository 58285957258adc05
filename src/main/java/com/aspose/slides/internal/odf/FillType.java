/*
 * Translates fill names like "solid", "gradientRadial" or "pattern" to integer codes and back with
 * a static EnumTable; parse returns 0 whenever the string is not among the six names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class FillType
{
    private static final EnumTable valueTable =
            new EnumTable(
                    // map enum values to strings
                    1,
                    new String[] { "solid", "gradient", "gradientRadial", "tile", "pattern", "frame", }
            );

    public static int parse(String value)
    {
        EnumTable table = valueTable;
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String format(int value)
    {
        return valueTable.getName(value);
    }
}
