/*
 * Maps "visible" and "hidden" to integer codes and back using an EnumTable, with parse returning 0
 * for any unrecognized name.
 */
package com.aspose.slides.internal.odf;

public class VisibilityState {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"visible", "hidden"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
