/*
 * Maps tab alignment keywords, "left" through "from-inside", to integer codes and back through an
 * EnumTable; parse gives 0 when the keyword is not listed.
 */
package com.aspose.slides.internal.odf;

public class TabAlignment {
    private static final com.aspose.slides.internal.paths.EnumTable table = new com.aspose.slides.internal.paths.EnumTable(1, new String[]{"left", "center", "right", "from-left", "inside", "outside", "from-inside"});

    public static int parse(String name) {
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String toName(int index) {
        return table.nameOf(index);
    }

}
