/*
 * Maps the field type names page, chapter, direction, text, category-and-value, caption and value
 * to EnumTable codes and back; parseCode yields 0 for names the table lacks.
 */
package com.aspose.slides.internal.odf;

public class FieldTypeMap
{
    private static final com.aspose.slides.internal.paths.EnumTable nameTable = new com.aspose.slides.internal.paths.EnumTable(1, new String[] { "page", "chapter", "direction", "text",
        "category-and-value", "caption", "value" });

    public static int parseCode(String qName)
    {
        com.aspose.slides.internal.paths.EnumTable table = nameTable;
        return table.containsName(qName) ? nameTable.getCode(qName) : 0;
    }

    public static String formatCode(int code)
    {
        return nameTable.getName(code);
    }
}
