/*
 * Maps the keywords "none", "line" and "both" to integer codes and back through an EnumTable.
 */
package com.aspose.slides.internal.odf;

public class ClearKind
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[] {
                "none",
                "line",
                "both",
            });
    /**
     * Names missing from the table give 0; names that are present give the table's code.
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
    public static String format(int value)
    {
        return table.getName(value);
    }
}
