/*
 * Maps the strings "auto" and "0" to integer codes and back; "0" is an ordinary table entry, and
 * unknown strings parse to 0.
 */
package com.aspose.slides.internal.odf;

public class AutoSizeMode {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"auto", "0"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
