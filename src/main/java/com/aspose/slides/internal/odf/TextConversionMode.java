/*
 * Converts the three text conversion keywords between text and integers through one static name
 * table, which parse and format both consult, so the two directions stay consistent.
 */
package com.aspose.slides.internal.odf;

/**
 * Text conversion mode values.
 */
public class TextConversionMode
{
	
	
    private static final com.aspose.slides.internal.paths.EnumTable names = new com.aspose.slides.internal.paths.EnumTable(1, new java.lang.String[] { "into-default-style-data-style", "into-english-number", "keep-text" });
    
    // unknown values map to 0
    public static int parse(java.lang.String value)
    {
        // Text that is not in the table yields 0.
        return names.contains(value) ? names.indexOf(value) : 0;
    }
    
    public static java.lang.String format(int enumValue) {
        return names.getName(enumValue);
    }
}
