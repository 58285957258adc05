/*
 * Converts between the orientation names "maxMin" and "minMax" and their EnumTable codes, in both
 * directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AxisOrientation
{
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(
            1, new String[] { "maxMin", "minMax" });

    public static int parse(String text)
    {
        // Unknown text yields 0 instead of a table code.
        return table.contains(text) ? table.getValue(text) : 0;
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
