/*
 * Translates the direction keywords left, right, up and down to integer codes and back; parse
 * returns 0 when the string is not in the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class Direction {
    private static final EnumTable names = new EnumTable(1, new String[]{"left", "right", "up", "down"});

    public static int parse(String str) {
        EnumTable table = names;
        return table.contains(str) ? table.getValue(str) : 0;
    }

    public static String format(int i) {
        return names.getName(i);
    }
}
