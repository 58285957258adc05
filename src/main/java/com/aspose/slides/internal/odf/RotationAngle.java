/*
 * Maps the angle names any, 30, 45, 60, 90 and auto to int codes and back; the digits are table
 * names, not parsed numbers, and unlisted strings give 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class RotationAngle
{
    private static final EnumTable angleValues = new EnumTable(1, new String[]{"any", "30", "45", "60", "90", "auto"});

    public static int parseAngle(String value)
    {
    	if (angleValues.contains(value)) return angleValues.getValue(value);
        return 0;
    }

    public static String formatAngle(int value)
    {
    	return angleValues.getName(value);
    }
}
