/*
 * Maps the advance modes "manual", "automatic" and "semi-automatic" to integer codes and back
 * through an EnumTable; unrecognized names parse to 0.
 */
package com.aspose.slides.internal.odf;

public class AdvanceMode {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"manual", "automatic", "semi-automatic"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
