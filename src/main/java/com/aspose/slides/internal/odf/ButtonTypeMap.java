/*
 * Maps the button type names submit, reset, push and url to EnumTable codes and back; parseCode
 * returns 0 for any name the table does not hold.
 */
package com.aspose.slides.internal.odf;

public class ButtonTypeMap
{
    private static final com.aspose.slides.internal.paths.EnumTable nameTable = new com.aspose.slides.internal.paths.EnumTable(1, new String[] { "submit", "reset", "push", "url" });

    public static int parseCode(String qName)
    {
        return nameTable.containsName(qName) ? nameTable.getCode(qName) : 0;
    }

    public static String formatCode(int code)
    {
        return nameTable.getName(code);
    }
}
