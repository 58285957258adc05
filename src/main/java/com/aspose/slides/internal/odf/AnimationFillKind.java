/*
 * Converts between the six keyword strings listed below and integer codes held in an EnumTable,
 * for callers that parse and format attribute values.
 */
package com.aspose.slides.internal.odf;

public class AnimationFillKind
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[] {
                "remove",
                "freeze",
                "hold",
                "auto",
                "default",
                "transition",
            });
    /**
     * A name absent from the table yields 0 instead of a code looked up in the table.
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
