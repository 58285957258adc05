package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The chart subelement an OLE chart build step animates (type).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class AnimationTypeCodec
{
    private static final EnumTable table = new EnumTable(new String[] { "gridLegend", "series", "category", "ptInSeries", "ptInCategory" });

    public static byte parse(String value)
    {
        return (byte) (table.contains(value) ? table.getValue(value) : 0);
    }

    public static String toString(int value)
    {
        return table.getName(value);
    }
}
