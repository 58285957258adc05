/*
 * Turns the axis names XY, ZX and YZ into int codes and back via a static EnumTable, with 0
 * returned for unlisted strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AxisType
{
    private static final EnumTable axisValues = new EnumTable(1, new String[]{"XY", "ZX", "YZ"});

    public static int parseAxis(String value)
    {
    	if (axisValues.contains(value)) return axisValues.getValue(value);
        return 0;
    }

    public static String formatAxis(int value)
    {
    	return axisValues.getName(value);
    }
}
