/*
 * Maps the boolean attribute text false and true to integer codes and back; any other text parses
 * as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BooleanValue {
    
    private static final EnumTable names = new EnumTable(1, new String[] { "false", "true" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
