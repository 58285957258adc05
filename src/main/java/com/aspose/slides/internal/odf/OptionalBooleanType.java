/*
 * Like BooleanType2, maps t, f, true and false to int codes and back, but its table lists an empty
 * string as the first name; strings outside the table parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class OptionalBooleanType
{
    private static final EnumTable optionalBooleanValues = new EnumTable(1, new String[]{"", "t", "f", "true", "false"});

    public static int parseOptionalBoolean(String value)
    {
    	if (optionalBooleanValues.contains(value)) return optionalBooleanValues.getValue(value);
        return 0;
    }

    public static String formatOptionalBoolean(int value)
    {
    	return optionalBooleanValues.getName(value);
    }
}
