/*
 * Translates between the eight chart kind names, boxWhisker through waterfall, and their EnumTable
 * integer codes. parseValue gives 0 for a name the table lacks, and nameOf maps a code back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ChartKind
{
    private static final EnumTable VALUES;

    static
    {
        VALUES = new EnumTable(1, new String[]{"boxWhisker", "clusteredColumn", "funnel", "paretoLine", "regionMap",
                "sunburst", "treemap", "waterfall"});
    }


    public static int parseValue(String str)
    {
        return VALUES.contains(str) ? VALUES.indexOf(str) : 0;
    }

    public static String nameOf(int value)
    {
        return VALUES.getName(value);
    }

}
