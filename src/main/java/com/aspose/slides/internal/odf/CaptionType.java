/*
 * Translates the caption type keywords text, category-and-value and caption to integer codes and
 * back; strings outside the table parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class CaptionType {
    private static final EnumTable names = new EnumTable(1, new String[]{"text", "category-and-value", "caption"});

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int i) {
        return names.getName(i);
    }
}
