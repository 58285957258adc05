/*
 * Converts the sequence direction keywords "forward" and "reverse" between text and integers
 * through one static name table shared by parse and format.
 */
package com.aspose.slides.internal.odf;

/**
 * Sequence direction values.
 */
public class SequenceDirection
{
	
	
    private static final com.aspose.slides.internal.paths.EnumTable names = new com.aspose.slides.internal.paths.EnumTable(1, new java.lang.String[] { "forward", "reverse" });
    
    // unknown values map to 0
    public static int parse(java.lang.String value)
    {
        // Only exact table entries get a nonzero result.
        return names.contains(value) ? names.indexOf(value) : 0;
    }
    
    public static java.lang.String format(int enumValue) {
        return names.getName(enumValue);
    }
}
