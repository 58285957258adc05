/*
 * Maps the line join names miter, round, bevel, middle, none and inherit to integer codes and
 * back; unrecognized names parse as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class LineJoin {
    private static final EnumTable names = new EnumTable(1, new String[] { "miter", "round", "bevel", "middle", "none", "inherit" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
