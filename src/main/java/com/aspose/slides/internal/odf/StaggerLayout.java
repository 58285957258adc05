/*
 * Converts the stagger layout names side-by-side, stagger-even and stagger-odd to integer codes
 * through an EnumTable and back; unknown names parse to 0.
 */
package com.aspose.slides.internal.odf;

public class StaggerLayout {
    private static final com.aspose.slides.internal.paths.EnumTable values = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{ "side-by-side", "stagger-even", "stagger-odd" });
    public static int parse(String name) {
        return values.contains(name) ? values.indexOf(name) : 0;
    }
    public static String format(int value) {
        return values.nameOf(value);
    }
}
