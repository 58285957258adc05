/*
 * Maps the boolean spellings "t", "f", "true" and "false" to integer codes and back via a static
 * EnumTable; parse returns 0 for any other text, e.g. "1".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BooleanType
{
    private static final EnumTable valueTable =
            new EnumTable(
                    // map enum values to strings
                    1,
                    new String[] { "t", "f", "true", "false", }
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
