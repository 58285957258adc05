/*
 * Converts between value-type names (float, date, time, boolean, string) and integer codes using
 * one static table, and returns 0 for any name the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ValueTypeCodes
{
    private static final EnumTable valueTypes;
    
    public static int parseValueType(final String value) {
        return ValueTypeCodes.valueTypes.contains(value) ? ValueTypeCodes.valueTypes.getValue(value) : 0;
    }
    
    public static String formatValueType(final int code) {
        return ValueTypeCodes.valueTypes.getName(code);
    }
    
    static {
        valueTypes = new EnumTable(1, new String[] { "float", "date", "time", "boolean", "string" });
    }
}
