/*
 * Converts "named", "previous" and "next" to and from int codes held in a shared EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class NamedPreviousNextType {
    private static final EnumTable table = new EnumTable(1, new String[]{ "named", "previous", "next" });

    /**
     * Any name outside the table yields 0, not an exception.
     */
    public static int parse(final String value) {
        if (table.containsName(value)) {
            return table.indexOf(value);
        }

        return 0;
    }

    public static String format(final int value) {
        return table.nameOf(value);
    }
}
