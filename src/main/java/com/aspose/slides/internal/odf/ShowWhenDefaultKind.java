/*
 * Maps the four keywords "never", "always", "whenNotActive" and "default" to integer codes and
 * back through an EnumTable.
 */
package com.aspose.slides.internal.odf;

public class ShowWhenDefaultKind
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[] {
                "never",
                "always",
                "whenNotActive",
                "default",
            });
    /**
     * Returns 0 for any name the table lacks, otherwise the code stored for it.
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
