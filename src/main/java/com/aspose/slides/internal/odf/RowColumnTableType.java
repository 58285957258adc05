/*
 * Converts "row", "column" and "table" to and from int codes held in a shared EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class RowColumnTableType {
    private static final EnumTable table = new EnumTable(1, new String[]{ "row", "column", "table" });

    /**
     * Any name outside the table yields 0.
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
