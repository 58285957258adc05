/*
 * Maps each string listed in valueMap to an integer code and back, using one shared EnumTable for
 * both directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ProtectionTypeConverter {
    public static int parse(String value) {
        // A value outside the table returns 0 rather than throwing an exception.
        return valueMap.contains(value)
                ? valueMap.getValue(value)
                : 0;
    }

    public static String format(int value) {
        return valueMap.getName(value);
    }

    private static final EnumTable valueMap = new EnumTable(1,
            new String[] {
            "none",
            "full",
            "textAndBackground",
        });
}
