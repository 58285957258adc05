/*
 * Maps the margin position names automatic, left-outside, inside and right-outside to integer
 * codes and back; unrecognized names parse as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class MarginPosition {
    private static final EnumTable names = new EnumTable(1, new String[] { "automatic", "left-outside", "inside", "right-outside" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
