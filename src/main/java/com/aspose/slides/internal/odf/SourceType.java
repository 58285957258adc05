/*
 * Converts the source keywords "data", "none", "manual" and "name" to and from int codes in a
 * shared EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SourceType {
    private static final EnumTable table = new EnumTable(1, new String[]{ "data", "none", "manual", "name" });

    /**
     * Unknown names yield 0.
     */
    public static int parse(String value) {
        if (table.containsName(value)) {
            return table.indexOf(value);
        }

        return 0;
    }

    public static String format(int value) {
        return table.nameOf(value);
    }
}
