/*
 * Converts the grid-axis keywords "none", "row", "column" and "both" to and from int codes in a
 * shared EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class GridAxisType {
    private static final EnumTable table = new EnumTable(1, new String[]{ "none", "row", "column", "both" });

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
