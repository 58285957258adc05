/*
 * Converts the keywords "standard" and "double-sided" to integer codes and back via a shared
 * lookup table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class PrintSides {
    private static final EnumTable options = new EnumTable(1, new String[]{"standard", "double-sided"});

    public static int parse(String value) {
        // Unknown text parses to 0.
        return options.contains(value) ? options.getValue(value) : 0;
    }

    public static String format(int value) {
        return options.getName(value);
    }
}
