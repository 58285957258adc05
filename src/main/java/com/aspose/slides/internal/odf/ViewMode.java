/*
 * Maps the view-mode names "view", "edit" and "backwardCompatible" to integer codes and back using
 * a static EnumTable; parse returns 0 for a string not in the list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ViewMode
{
    private static final EnumTable valueTable =
            new EnumTable(
                    // map enum values to strings
                    1,
                    new String[] { "view", "edit", "backwardCompatible", }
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
