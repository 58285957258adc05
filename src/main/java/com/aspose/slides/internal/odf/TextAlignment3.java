/*
 * Converts the text alignment names start, center and end to integer codes through an EnumTable
 * and back; parse returns 0 for others.
 */
package com.aspose.slides.internal.odf;

public class TextAlignment3 {
    private static final com.aspose.slides.internal.paths.EnumTable values = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{ "start", "center", "end" });
    public static int parse(String name) {
        return values.contains(name) ? values.indexOf(name) : 0;
    }
    public static String format(int value) {
        return values.nameOf(value);
    }
}
