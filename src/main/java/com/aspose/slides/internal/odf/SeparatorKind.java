/*
 * Maps the separator keywords, three digit strings plus separator, to integer codes and back
 * through an EnumTable; unknown text parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SeparatorKind {
    private static final EnumTable values = new EnumTable(1, new String[] { 
        "1", 
        "2", 
        "3", 
        "separator"
    });
    
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String toName(int value) {
        return values.getName(value);
    }
}
