/*
 * Maps the href mode name nohref to an integer code and back; any other name, including unknown
 * ones, parses as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class HrefMode {
    private static final EnumTable names = new EnumTable(1, new String[] { "nohref" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
