/*
 * Converts the error styles stop, warning and information to integer codes and back through a
 * static table; parse returns 0 for an unknown name.
 */
package com.aspose.slides.internal.odf;

public class ErrorStyleConverter
{
    private static final com.aspose.slides.internal.paths.EnumTable table =
        new com.aspose.slides.internal.paths.EnumTable(
            1,
            new String[]{"stop", "warning", "information"});


    public static int parse(String xmlValue)
    {
        return table.contains(xmlValue) ? table.getValue(xmlValue) : 0;
    }


    public static String format(int value)
    {
        return table.getName(value);
    }
}
