/*
 * Maps the arc kind names full, section, cut and arc to integer codes and back; any unrecognized
 * name parses as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ArcKind {
    private static final EnumTable names = new EnumTable(1, new String[] { "full", "section", "cut", "arc" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
