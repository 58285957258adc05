/*
 * Converts the keywords "wide", "high", "balanced" and "custom" to integer codes and back using an
 * EnumTable.
 */
package com.aspose.slides.internal.odf;

public class SizeModeKind
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[] {
                "wide",
                "high",
                "balanced",
                "custom",
            });
    /**
     * Falls back to 0 when the table holds no such name.
     */
    public static int parse(String value)
    {
        int ret;
        if (table.containsName(value))
            ret = table.getValue(value);
        else
            ret = 0;
     
        return ret;
    }
    /**
     * format is the inverse lookup in the same table.
     */
    public static String format(int value)
    {
        return table.getName(value);
    }
}
