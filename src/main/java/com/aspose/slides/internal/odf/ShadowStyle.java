/*
 * Converts the shadow-style names "single", "double", "emboss" and "perspective" to integer codes
 * and back with a static EnumTable; parse gives 0 for any other string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ShadowStyle
{
    private static final EnumTable valueTable =
            new EnumTable(
                    // map enum values to strings
                    1,
                    new String[] { "single", "double", "emboss", "perspective", }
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
