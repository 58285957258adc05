/*
 * Converts between "short", "medium" and "long" and their integer codes. parse returns 0 for any
 * unknown string, and format looks a code up.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class StyleValueConverter {
    private static final EnumTable table = new EnumTable(1, new String[]{"short", "medium", "long"});

    public static int parse(String s) {
        if (table.contains(s)) {
            return table.getValue(s);
        }
        return 0;
    }

    public static String format(int v) {
        return table.getName(v);
    }
}
