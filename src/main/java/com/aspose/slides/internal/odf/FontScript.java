/*
 * Translates the four keywords latin, asian, complex and ignore to integer codes through a static
 * EnumTable and back; parse returns 0 for any other string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class FontScript {
    private static final EnumTable values = new EnumTable(1, new String[]{
        "latin",
        "asian",
        "complex",
        "ignore"
    });

    public static int parse(String value) {
        return values.contains(value) ? values.valueOf(value) : 0;
    }

    public static String format(int value) {
        return values.nameOf(value);
    }
}
