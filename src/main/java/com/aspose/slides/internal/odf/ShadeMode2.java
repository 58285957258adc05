/*
 * Converts the shade modes solid, wireFrame and boundingCube between strings and int codes through
 * a static EnumTable; parseShadeMode yields 0 for any string not listed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ShadeMode2
{
    private static final EnumTable shadeModeValues = new EnumTable(1, new String[]{"solid", "wireFrame", "boundingCube"});

    public static int parseShadeMode(String value)
    {
    	if (shadeModeValues.contains(value)) return shadeModeValues.getValue(value);
        return 0;
    }

    public static String formatShadeMode(int value)
    {
    	return shadeModeValues.getName(value);
    }
}
