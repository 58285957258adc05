/*
 * Maps the size-constraint names "ignore", "atMost" and "atLeast" to integer codes and back using
 * a static EnumTable; parse returns 0 for a string outside that list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SizeConstraint
{
    private static final EnumTable valueTable =
            new EnumTable(
                    // map enum values to strings
                    1,
                    new String[] { "ignore", "atMost", "atLeast", }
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
