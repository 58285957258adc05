/*
 * Converts between the rotation keywords cw and ccw and integer codes; parse returns 0 for any
 * string not in the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class RotationMap {
    private static final EnumTable VALUES = new EnumTable(1, new String[]{"cw", "ccw"});

    public static int parse(String value) {
        return VALUES.contains(value) ? VALUES.indexOf(value) : 0;
    }

    public static String format(int value) {
        return VALUES.nameOf(value);
    }
}
