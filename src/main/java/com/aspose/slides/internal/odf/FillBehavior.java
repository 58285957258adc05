/*
 * Converts the six fill keywords, from "remove" to "inherit", between text and integers through
 * one static name table shared by parse and format.
 */
package com.aspose.slides.internal.odf;

/**
 * Fill behavior values.
 */
public class FillBehavior
{
	
	
    private static final com.aspose.slides.internal.paths.EnumTable names = new com.aspose.slides.internal.paths.EnumTable(1, new java.lang.String[] { "remove", "freeze", "hold", "transition", "auto", "inherit" });
    
    // unknown values map to 0
    public static int parse(java.lang.String value)
    {
        // Text that is not in the table, including a misspelled keyword, yields 0.
        return names.contains(value) ? names.indexOf(value) : 0;
    }
    
    public static java.lang.String format(int enumValue) {
        return names.getName(enumValue);
    }
}
