/*
 * Maps measurement unit names from automatic and mm through mi to integer codes and back; an
 * unrecognized unit name parses as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class MeasurementUnit {
    private static final EnumTable names = new EnumTable(1, new String[] { "automatic", "mm", "cm", "m", "km", "pt", "pc", "inch", "ft", "mi" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
