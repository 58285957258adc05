/*
 * Converts between the four alignment keywords and integer codes held in one static EnumTable;
 * parse returns 0 for any string the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class Alignment {
    private static final EnumTable values = new EnumTable(1, new String[] { 
        "left", 
        "right", 
        "inner", 
        "outer"
    });
    
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String toName(int value) {
        return values.getName(value);
    }
}
