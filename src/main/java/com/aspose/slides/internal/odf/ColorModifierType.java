/*
 * Translates the five modifier names, from "cust" to "stdErr", to integer codes and back through
 * one static EnumTable.
 */
package com.aspose.slides.internal.odf;

public class ColorModifierType
{
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(
            1, new String[] { "cust", "fixedVal", "percentage", "stdDev", "stdErr" });

    public static int parse(String text)
    {
        if ((table.contains(text)))
        {
            return table.getValue(text);
        }
        else
        {
            // A name outside the table, such as "mean", falls back to 0.
            return 0;
        }
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
