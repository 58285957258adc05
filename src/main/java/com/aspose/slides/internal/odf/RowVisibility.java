/*
 * Translates visible, collapse and filter to int codes kept in one EnumTable and back; parse falls
 * back to 0 for anything else.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class RowVisibility {

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int x) {
        return names.getName(x);
    }

    private static final EnumTable names = new EnumTable(1, new String[]{"visible", "collapse", "filter"});
}
