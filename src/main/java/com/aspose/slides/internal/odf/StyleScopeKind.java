/*
 * Maps thirteen scope keywords, from "page" through the frame and paragraph variants to "char",
 * onto integer codes and back using an EnumTable.
 */
package com.aspose.slides.internal.odf;

public class StyleScopeKind
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[] {
                "page",
                "page-content",
                "page-start-margin",
                "page-end-margin",
                "frame",
                "frame-content",
                "frame-start-margin",
                "frame-end-margin",
                "paragraph",
                "paragraph-content",
                "paragraph-start-margin",
                "paragraph-end-margin",
                "char",
            });
    /**
     * Any name outside the thirteen listed gives 0 instead of a table code.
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
     * Looks the code up in the same table to recover its keyword.
     */
    public static String format(int value)
    {
        return table.getName(value);
    }
}
