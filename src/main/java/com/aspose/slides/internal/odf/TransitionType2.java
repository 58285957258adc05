/*
 * Converts the seventeen transition-type keywords, from none through stretch, to integer codes and
 * back using one static EnumTable.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TransitionType2 {
    private static final EnumTable values = new EnumTable(1, new String[] { 
        "none", 
        "fade", 
        "move", 
        "stripes", 
        "open", 
        "close", 
        "dissolve", 
        "wavyline", 
        "random", 
        "lines", 
        "laser", 
        "appear", 
        "hide", 
        "move-short", 
        "checkerboard", 
        "rotate", 
        "stretch"
    });
    
    /**
     * The contains check comes first, so an unknown type string falls back to 0 instead of
     * reaching indexOf.
     */
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String toName(int value) {
        return values.getName(value);
    }
}
