package com.aspose.slides.internal.odf;

/**
 * Calculation mode values.
 */
public class CalcMode
{
	
	
    /**
     * A name's integer value is its index in this array plus one (0 is unset). Reordering entries
     * changes both parse and format results.
     */
    private static final com.aspose.slides.internal.paths.EnumTable names = new com.aspose.slides.internal.paths.EnumTable(1, new java.lang.String[] { "discrete", "linear", "paced", "spline" });
    
    // unknown values map to 0
    public static int parse(java.lang.String value)
    {
        return names.contains(value) ? names.indexOf(value) : 0;
    }
    
    public static java.lang.String format(int enumValue) {
        return names.getName(enumValue);
    }
}
