/*
 * Translates the keywords value, formula and none to integer codes and back through a static
 * table; unknown strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ValueFormulaOrNone {
    private static final EnumTable names = new EnumTable(1, new String[]{"value", "formula", "none"});

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int i) {
        return names.getName(i);
    }
}
