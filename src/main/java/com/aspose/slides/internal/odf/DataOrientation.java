/*
 * Converts the data orientation names columns and rows to integer codes through an EnumTable and
 * back; names it does not know parse to 0.
 */
package com.aspose.slides.internal.odf;

public class DataOrientation {
    private static final com.aspose.slides.internal.paths.EnumTable values = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{ "columns", "rows" });
    public static int parse(String name) {
        return values.contains(name) ? values.indexOf(name) : 0;
    }
    public static String format(int value) {
        return values.nameOf(value);
    }
}
