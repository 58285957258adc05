/*
 * Maps records, current and page to codes in one EnumTable, with format giving the name and parse
 * returning 0 when unmatched.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SelectPageType {

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int x) {
        return names.getName(x);
    }

    private static final EnumTable names = new EnumTable(1, new String[]{"records", "current", "page"});
}
