/*
 * Converts between axis keywords such as cnt, pos, revPos, var and maxDepth and integer codes;
 * parse returns 0 for any string the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AxisMap {
    private static final EnumTable VALUES = new EnumTable(1, new String[]{"cnt", "pos", "revPos", "posEven", "posOdd", "var", "depth", "maxDepth"});

    public static int parse(String value) {
        return VALUES.contains(value) ? VALUES.indexOf(value) : 0;
    }

    public static String format(int value) {
        return VALUES.nameOf(value);
    }
}
