/*
 * Maps the reference keywords page, chapter, direction and text to int codes in one EnumTable and
 * back; other strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ReferenceFormat {

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int x) {
        return names.getName(x);
    }

    private static final EnumTable names = new EnumTable(1, new String[]{"page", "chapter", "direction", "text"});
}
