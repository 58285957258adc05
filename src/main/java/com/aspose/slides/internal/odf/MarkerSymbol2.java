/*
 * Converts the fifteen marker symbol names, from square to vertical-bar, to integer codes through
 * an EnumTable; parse gives 0 for unlisted names, and format looks up the name for a code.
 */
package com.aspose.slides.internal.odf;

public class MarkerSymbol2 {
    private static final com.aspose.slides.internal.paths.EnumTable values = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{ "square", "diamond", "arrow-down", "arrow-up", "arrow-right", "arrow-left", "bow-tie", "hourglass", "circle", "star", "x", "plus", "asterisk", "horizontal-bar", "vertical-bar" });
    public static int parse(String name) {
        return values.contains(name) ? values.indexOf(name) : 0;
    }
    public static String format(int value) {
        return values.nameOf(value);
    }
}
