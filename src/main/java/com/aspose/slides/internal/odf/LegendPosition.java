/*
 * Converts the eight legend position names, from start to bottom-end, to integer codes through an
 * EnumTable and back; parse returns 0 for any unlisted name.
 */
package com.aspose.slides.internal.odf;

public class LegendPosition {
    private static final com.aspose.slides.internal.paths.EnumTable values = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{ "start", "end", "top", "bottom", "top-start", "bottom-start", "top-end", "bottom-end" });
    public static int parse(String name) {
        return values.contains(name) ? values.indexOf(name) : 0;
    }
    public static String format(int value) {
        return values.nameOf(value);
    }
}
