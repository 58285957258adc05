/*
 * Translates the comment display names commNone, commIndicator and commIndAndComment to integer
 * codes and back with a static table; parse returns 0 when the name is absent.
 */
package com.aspose.slides.internal.odf;

public class CommentsDisplayConverter
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[]{"commNone", "commIndicator", "commIndAndComment"});


    public static int parse(String xmlValue)
    {
        return table.contains(xmlValue) ? table.getValue(xmlValue) : 0;
    }


    public static String format(int value)
    {
        return table.getName(value);
    }
}
