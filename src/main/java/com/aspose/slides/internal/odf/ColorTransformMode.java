/*
 * Converts the keywords "luminance", "intensity" and "color" to integer codes and back via one
 * lookup table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ColorTransformMode {
    private static final EnumTable options = new EnumTable(1,
            new String[]{"luminance", "intensity", "color"});

    public static int parse(String value) {
        // Any keyword outside the table parses to 0.
        return options.contains(value) ? options.getValue(value) : 0;
    }

    public static String format(int value) {
        return options.getName(value);
    }
}
