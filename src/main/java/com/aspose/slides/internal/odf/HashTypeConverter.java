/*
 * Converts between the strings in valueMap and integer codes, with both methods consulting the
 * same EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class HashTypeConverter {
    public static int parse(String value) {
        // Strings not in the table come back as 0 instead of failing.
        return valueMap.contains(value)
                ? valueMap.getValue(value)
                : 0;
    }

    public static String format(int value) {
        return valueMap.getName(value);
    }

    private static final EnumTable valueMap = new EnumTable(1,
            new String[] {
            "hash",
            "invalid",
        });
}
