/*
 * Converts the rotation direction names clockwise and counter-clockwise to integer codes through
 * an EnumTable and back; unknown names parse to 0.
 */
package com.aspose.slides.internal.odf;

public class RotationDirection {
    private static final com.aspose.slides.internal.paths.EnumTable values = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{ "clockwise", "counter-clockwise" });
    public static int parse(String name) {
        return values.contains(name) ? values.indexOf(name) : 0;
    }
    public static String format(int value) {
        return values.nameOf(value);
    }
}
