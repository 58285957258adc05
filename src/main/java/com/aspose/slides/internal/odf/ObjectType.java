/*
 * Maps object-family keywords, from "text" and "paragraph" through the table parts to
 * "drawing-page" and "chart", to integer codes and back; a name absent from the table parses to 0.
 */
package com.aspose.slides.internal.odf;

public class ObjectType {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"text", "paragraph", "section", "ruby", "table", "table-column", "table-row", "table-cell", "graphic", "presentation", "drawing-page", "chart"});


    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
