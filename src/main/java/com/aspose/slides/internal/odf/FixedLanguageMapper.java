/*
 * Converts between the names "fixed" and "language" and their integer codes. parse returns 0 for
 * any other string, and format looks a code up.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class FixedLanguageMapper {
    private static final EnumTable table = new EnumTable(1, new String[]{"fixed", "language"});

    public static int parse(String string) {
        if (table.contains(string)) {
            return table.getValue(string);
        }
        return 0;
    }


    public static String format(int i) {
        return table.getName(i);
    }
}
