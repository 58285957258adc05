/*
 * Converts the writing directions "ltr" and "ttb" to integer codes and back; parse returns 0 when
 * the name is not in the table.
 */
package com.aspose.slides.internal.odf;

public class WritingDirection {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"ltr", "ttb"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
