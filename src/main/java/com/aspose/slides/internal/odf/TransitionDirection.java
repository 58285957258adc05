/*
 * Translates the twenty-eight transition-direction keywords, covering the from-, to-, spiral and
 * rotation variants, to integer codes and back through a single static EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TransitionDirection {
    private static final EnumTable values = new EnumTable(1, new String[] { 
        "none", 
        "from-left", 
        "from-top", 
        "from-right", 
        "from-bottom", 
        "from-center", 
        "from-upper-left", 
        "from-upper-right", 
        "from-lower-left", 
        "from-lower-right", 
        "to-left", 
        "to-top", 
        "to-right", 
        "to-bottom", 
        "to-upper-left", 
        "to-upper-right", 
        "to-lower-right", 
        "to-lower-left", 
        "path", 
        "spiral-inward-left", 
        "spiral-inward-right", 
        "spiral-outward-left", 
        "spiral-outward-right", 
        "vertical", 
        "horizontal", 
        "to-center", 
        "clockwise", 
        "counter-clockwise"
    });
    
    /**
     * Input outside the table, such as a misspelt name, returns 0 without reaching indexOf; what
     * toName gives for a code the table lacks depends on EnumTable.
     */
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String toName(int value) {
        return values.getName(value);
    }
}
