/*
 * Maps the line count names single, double and triple to integer codes and back; an unrecognized
 * name parses as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class LineCount {
    private static final EnumTable names = new EnumTable(1, new String[] { "single", "double", "triple" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
