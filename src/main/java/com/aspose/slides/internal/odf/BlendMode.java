/*
 * Converts the keywords "replace", "modulate" and "blend" to integer codes and back using one
 * shared lookup table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BlendMode {
    private static final EnumTable options = new EnumTable(1, new String[]{"replace", "modulate", "blend"});

    public static int parse(String value) {
        // Text absent from the table parses to 0.
        return options.contains(value) ? options.getValue(value) : 0;
    }

    public static String format(int value) {
        return options.getName(value);
    }
}
