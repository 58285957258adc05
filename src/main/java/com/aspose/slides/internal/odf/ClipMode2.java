/*
 * Translates the keywords "clip" and "auto-create-new-frame" to integer codes through a static
 * EnumTable and back; parse returns 0 for any unlisted string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ClipMode2 {
    private static final EnumTable values = new EnumTable(1, new String[]{
        "clip",
        "auto-create-new-frame"
    });

    public static int parse(String value) {
        return values.contains(value) ? values.valueOf(value) : 0;
    }

    public static String format(int value) {
        return values.nameOf(value);
    }
}
