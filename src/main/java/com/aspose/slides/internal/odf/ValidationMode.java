/*
 * Converts the validation modes "normal" and "strict" to integer codes and back through an
 * EnumTable; any other name parses to 0.
 */
package com.aspose.slides.internal.odf;

public class ValidationMode {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"normal", "strict"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
