/*
 * Converts between the axis names axisRow, axisCol, axisPage and axisValues and integer codes kept
 * in one static table; parse returns 0 for any name the table lacks.
 */
package com.aspose.slides.internal.odf;

public class AxisConverter
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[]{"axisRow", "axisCol", "axisPage", "axisValues"});


    public static int parse(String xmlValue)
    {
        return table.contains(xmlValue) ? table.getValue(xmlValue) : 0;
    }


    public static String format(int value)
    {
        return table.getName(value);
    }
}
