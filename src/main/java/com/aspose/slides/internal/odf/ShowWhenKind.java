/*
 * Maps the keywords "never", "always", "whenNotActive" and "inherit" to integer codes and back
 * through an EnumTable.
 */
package com.aspose.slides.internal.odf;

public class ShowWhenKind
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[] {
                "never",
                "always",
                "whenNotActive",
                "inherit",
            });
    /**
     * A name not in the table parses to 0.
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
