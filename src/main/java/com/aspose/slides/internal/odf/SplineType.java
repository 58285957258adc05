/*
 * Converts the spline type names none, cubic-spline and b-spline to integer codes through an
 * EnumTable and back; parse returns 0 otherwise.
 */
package com.aspose.slides.internal.odf;

public class SplineType {
    private static final com.aspose.slides.internal.paths.EnumTable values = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{ "none", "cubic-spline", "b-spline" });
    public static int parse(String name) {
        return values.contains(name) ? values.indexOf(name) : 0;
    }
    public static String format(int value) {
        return values.nameOf(value);
    }
}
