/*
 * Maps the previous, current and next slide-relation keywords to integer codes and back through an
 * EnumTable, returning 0 for unknown strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SlideRelation {
    private static final EnumTable values = new EnumTable(1, new String[] { 
        "previous", 
        "current", 
        "next"
    });
    
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String toName(int value) {
        return values.getName(value);
    }
}
