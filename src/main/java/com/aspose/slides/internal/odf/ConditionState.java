/*
 * Maps the keywords true, none and condition to int codes through one EnumTable; format reverses
 * it, and parse yields 0 otherwise.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ConditionState {

    public static int parse(String str) {
        return names.contains(str) ? names.getValue(str) : 0;
    }

    public static String format(int x) {
        return names.getName(x);
    }

    private static final EnumTable names = new EnumTable(1, new String[]{"true", "none", "condition"});
}
