/*
 * Converts continuous and skip-white-space to int codes through one EnumTable and back; parse
 * returns 0 for any other string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class WhitespaceMode {

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int x) {
        return names.getName(x);
    }

    private static final EnumTable names = new EnumTable(1, new String[]{"continuous", "skip-white-space"});
}
