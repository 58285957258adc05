/*
 * Maps the horizontal alignment names left, center, right and justify to integer codes and back;
 * unrecognized names parse as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class HorizontalAlignment {
    private static final EnumTable names = new EnumTable(1, new String[] { "left", "center", "right", "justify" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
