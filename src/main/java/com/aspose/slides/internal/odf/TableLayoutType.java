/*
 * Converts the three table-layout keywords, such as "outline-subtotals-top", to and from int codes
 * in a shared EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TableLayoutType {
    private static final EnumTable table = new EnumTable(1, new String[]{ "tabular-layout", "outline-subtotals-top", "outline-subtotals-bottom" });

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
