/*
 * Converts the strings held in valueMap to integer codes and back, with parse and format both
 * going through that one shared EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AnyTypeConverter {
    public static int parse(String value) {
        // A string the table does not list gives 0 instead of an exception.
        return valueMap.contains(value)
                ? valueMap.getValue(value)
                : 0;
    }

    public static String format(int value) {
        return valueMap.getName(value);
    }

    private static final EnumTable valueMap = new EnumTable(1,
            new String[] {
            "typeAny",
            "invalid",
        });
}
