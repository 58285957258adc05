/*
 * Translates action keywords such as "next-page", "hide" or "sound" to integer codes through an
 * EnumTable and back; parse returns 0 for any name missing from the table.
 */
package com.aspose.slides.internal.odf;

public class ActionType {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"none", "previous-page", "next-page", "first-page", "last-page", "hide", "stop", "execute", "show", "verb", "fade-out", "sound"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }
}
