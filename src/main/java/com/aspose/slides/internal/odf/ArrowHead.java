/*
 * Converts arrow-head names such as "block" or "oval" to integer codes and back through one shared
 * static EnumTable; parse returns 0 for any string the table does not contain.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ArrowHead
{
    private static final EnumTable valueTable =
            new EnumTable(
                    // map enum values to strings
                    1,
                    new String[] { "none", "block", "classic", "oval", "diamond", "open", }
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
