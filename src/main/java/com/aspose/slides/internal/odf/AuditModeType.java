/*
 * Converts the five audit-mode keywords, such as "trace-errors", to and from the int codes kept by
 * a shared EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AuditModeType {
    private static final EnumTable table = new EnumTable(1, new String[]{ "trace-dependents", "remove-dependents", "trace-precedents", "remove-precedents", "trace-errors" });

    /**
     * Unknown names yield 0 instead of an exception.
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
