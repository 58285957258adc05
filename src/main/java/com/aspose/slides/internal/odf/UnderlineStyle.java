/*
 * Translates none, single and double to EnumTable codes and back, with parse returning 0 for a
 * string outside those three.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class UnderlineStyle {

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int x) {
        return names.getName(x);
    }

    private static final EnumTable names = new EnumTable(1, new String[]{"none", "single", "double"});
}
