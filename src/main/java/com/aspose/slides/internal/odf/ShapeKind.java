/*
 * Converts the five shape-kind keywords, such as text-box and image, to integer codes and back
 * using one EnumTable; anything else parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ShapeKind {
    private static final EnumTable values = new EnumTable(1, new String[] { 
        "text", 
        "table", 
        "text-box", 
        "image", 
        "object"
    });
    
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String toName(int value) {
        return values.getName(value);
    }
}
