/*
 * Converts the marker names "standard", "marker" and "filled" to integer codes and back with a
 * static EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class MarkerType
{
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(
            1, new String[] { "standard", "marker", "filled" });

    public static int parse(String text)
    {
        // Any name outside the table yields 0.
        return ((table.contains(text)) ? table.getValue(text) : 0);
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
