/*
 * Converts between split mode names and int codes through a name table; parse returns 0 for a name
 * the table does not contain, such as "diagonal".
 */
package com.aspose.slides.internal.odf;

public class SplitModeEnum {
    private static final com.aspose.slides.internal.paths.EnumTable nameTable = new com.aspose.slides.internal.paths.EnumTable(1,
            new String[]{"none", "row", "column", "both"});

    public static int parse(String name) {
        return nameTable.containsName(name) ? nameTable.indexOf(name) : 0;
    }

    public static String format(int value) {
        return nameTable.nameOf(value);
    }
}
