/*
 * Converts the emboss settings "none", "embossed" and "engraved" to integer codes and back; parse
 * returns 0 for names not in the table.
 */
package com.aspose.slides.internal.odf;

public class TextEmboss {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"none", "embossed", "engraved"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
