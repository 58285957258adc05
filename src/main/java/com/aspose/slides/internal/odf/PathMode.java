/*
 * Maps the path mode names path and shape to integer codes and back through a shared table;
 * unrecognized names parse as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class PathMode {
    private static final EnumTable names = new EnumTable(1, new String[] { "path", "shape" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
