/*
 * Converts "left", "center" and "right" to integer codes and back through an EnumTable, with parse
 * returning 0 for any other string.
 */
package com.aspose.slides.internal.odf;

public class TextAlign {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"left", "center", "right"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
