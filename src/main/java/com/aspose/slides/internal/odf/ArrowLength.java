/*
 * Maps the arrow-length names "short", "medium" and "long" to integer codes and back via a static
 * EnumTable; parse yields 0 when the string is not one of them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ArrowLength
{
    private static final EnumTable valueTable =
            new EnumTable(
                    // map enum values to strings
                    1,
                    new String[] { "short", "medium", "long", }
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
