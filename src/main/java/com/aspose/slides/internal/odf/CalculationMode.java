/*
 * Maps the calculation mode names iterative, once-concurrent and once-successive to integer codes
 * and back; an unrecognized name parses as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class CalculationMode {
    private static final EnumTable names = new EnumTable(1, new String[] { "iterative", "once-concurrent", "once-successive" });
    
    public static int parse(String name) {
        return names.hasName(name) ? names.indexOf(name) : 0;
    }
    
    public static String format(int v) {
        return names.nameOf(v);
    }
}
