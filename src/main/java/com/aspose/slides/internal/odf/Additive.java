/*
 * Converts the additive keywords "replace" and "sum" between text and integers through one static
 * name table, which parse and format both consult, so both directions stay consistent.
 */
package com.aspose.slides.internal.odf;

/**
 * Additive values.
 */
public class Additive
{
	
	
    private static final com.aspose.slides.internal.paths.EnumTable names = new com.aspose.slides.internal.paths.EnumTable(1, new java.lang.String[] { "replace", "sum" });
    
    // unknown values map to 0
    public static int parse(java.lang.String value)
    {
        return names.contains(value) ? names.indexOf(value) : 0;
    }
    
    public static java.lang.String format(int enumValue) {
        return names.getName(enumValue);
    }
}
