/*
 * Maps the fill type names none, solid, bitmap, gradient and hatch to integer codes and back;
 * unrecognized names parse as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class FillType2 {
    private static final EnumTable names = new EnumTable(1, new String[] { "none", "solid", "bitmap", "gradient", "hatch" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
