/*
 * Maps text, page, section and document to int codes held in one EnumTable and back; parse yields
 * 0 for anything else.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextRangeScope {

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int x) {
        return names.getName(x);
    }

    private static final EnumTable names = new EnumTable(1, new String[]{"text", "page", "section", "document"});
}
