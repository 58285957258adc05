/*
 * Maps t, f, true and false to int codes and back through an EnumTable; attributes such as on and
 * insetpen are parsed with it, and unlisted strings give 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BooleanType2
{
    private static final EnumTable booleanValues = new EnumTable(1, new String[]{"t", "f", "true", "false"});

    public static int parseBoolean(String value)
    {
    	if (booleanValues.contains(value)) return booleanValues.getValue(value);
        return 0;
    }

    public static String formatBoolean(int value)
    {
    	return booleanValues.getName(value);
    }
}
