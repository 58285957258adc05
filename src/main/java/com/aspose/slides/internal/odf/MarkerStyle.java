/*
 * Converts marker style keywords to integer codes and back, treating "auto" apart from the lookup
 * table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class MarkerStyle {
    /**
     * Package-visible rather than private, so code in this package can reach the table directly.
     */
    static final EnumTable options = new EnumTable(new String[]{
            "circle",
            "dash",
            "diamond",
            "dot",
            "none",
            "picture",
            "plus",
            "square",
            "star",
            "triangle",
            "x"
    });
    public static int parse(String value) {
        // "auto" yields -1 without touching the table, while other text goes straight to getValue
        // with no contains check and no fallback to 0.
        return "auto".equals(value) ? -1 : options.getValue(value);
    }

    public static String format(int value) {
        return options.getName(value);
    }
}
