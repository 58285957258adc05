/*
 * Converts the color model names rgb and hsl to integer codes through an EnumTable and back; parse
 * maps unknown names to 0.
 */
package com.aspose.slides.internal.odf;

public class ColorModel {
    private static final com.aspose.slides.internal.paths.EnumTable values = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{ "rgb", "hsl" });
    public static int parse(String name) {
        return values.contains(name) ? values.indexOf(name) : 0;
    }
    public static String format(int value) {
        return values.nameOf(value);
    }
}
