/*
 * Converts the value types num, percent, max, min, formula and percentile to integer codes and
 * back through one static table; unknown strings parse to 0.
 */
package com.aspose.slides.internal.odf;

public class CfvoTypeConverter
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[]{"num", "percent", "max", "min", "formula", "percentile"});


    public static int parse(String xmlValue)
    {
        return table.contains(xmlValue) ? table.getValue(xmlValue) : 0;
    }


    public static String format(int value)
    {
        return table.getName(value);
    }
}
