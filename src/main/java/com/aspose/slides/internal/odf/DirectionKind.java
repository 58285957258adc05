/*
 * Converts the keywords "in" and "out" to integer codes and back via an EnumTable.
 */
package com.aspose.slides.internal.odf;

public class DirectionKind
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[] {
                "in",
                "out",
            });
    /**
     * An unrecognised name gives 0; known names give the table's code.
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
