/*
 * Maps the boolean spellings "t", "f", "true" and "false", plus an empty-string entry, to integer
 * codes and back; parse returns 0 for any other text, such as "yes".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BooleanOrEmptyType
{
    private static final EnumTable valueTable =
            new EnumTable(
                    // map enum values to strings
                    1,
                    new String[] { "t", "f", "true", "false", "", }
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
