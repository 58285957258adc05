/*
 * Translates diagram kind names like "orgchart" or "venn" to integer codes and back using one
 * static EnumTable; parse reads the table through a local and returns 0 for unlisted names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class DiagramType
{
    private static final EnumTable valueTable =
            new EnumTable(
                    // map enum values to strings
                    1,
                    new String[] { "canvas", "orgchart", "radial", "cycle", "stacked", "venn", "bullseye", }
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
