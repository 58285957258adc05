/*
 * Converts between the alignment keywords l, r, hang, std and init and integer codes; parse
 * returns 0 for any string missing from the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AlignMap {
    private static final EnumTable VALUES = new EnumTable(1, new String[]{"l", "r", "hang", "std", "init"});

    public static int parse(String value) {
        return VALUES.contains(value) ? VALUES.indexOf(value) : 0;
    }

    public static String format(int value) {
        return VALUES.nameOf(value);
    }
}
