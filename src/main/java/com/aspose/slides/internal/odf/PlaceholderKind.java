/*
 * Maps the sixteen placeholder-kind keywords, from title through page-number, to integer codes via
 * a static EnumTable, and back through toName.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class PlaceholderKind {
    private static final EnumTable values = new EnumTable(1, new String[] { 
        "title", 
        "outline", 
        "subtitle", 
        "text", 
        "graphic", 
        "object", 
        "chart", 
        "table", 
        "orgchart", 
        "page", 
        "notes", 
        "handout", 
        "header", 
        "footer", 
        "date-time", 
        "page-number"
    });
    
    /**
     * contains is checked first, so an unknown keyword yields 0 rather than reaching indexOf.
     */
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String toName(int value) {
        return values.getName(value);
    }
}
