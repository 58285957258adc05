/*
 * Converts the five trendline type names, none through power, to integer codes through an
 * EnumTable and back; parse returns 0 for unlisted names.
 */
package com.aspose.slides.internal.odf;

public class TrendlineType {
    private static final com.aspose.slides.internal.paths.EnumTable values = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{ "none", "linear", "logarithmic", "exponential", "power" });
    public static int parse(String name) {
        return values.contains(name) ? values.indexOf(name) : 0;
    }
    public static String format(int value) {
        return values.nameOf(value);
    }
}
