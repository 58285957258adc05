/*
 * Converts the keywords "object", "flat" and "sphere" to integer codes and back through a lookup
 * table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextureProjection {
    private static final EnumTable options = new EnumTable(1, new String[]{"object", "flat", "sphere"});

    public static int parse(String value) {
        // Text the table lacks returns 0.
        return options.contains(value) ? options.getValue(value) : 0;
    }

    public static String format(int value) {
        return options.getName(value);
    }
}
