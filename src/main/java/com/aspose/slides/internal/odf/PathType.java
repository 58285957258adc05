/*
 * Converts the path kinds none, rect, segments and custom between strings and int codes through a
 * static EnumTable, and parsePathType returns 0 for unlisted strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class PathType
{
    private static final EnumTable pathTypeValues = new EnumTable(1, new String[]{"none", "rect", "segments", "custom"});

    public static int parsePathType(String value)
    {
    	if (pathTypeValues.contains(value)) return pathTypeValues.getValue(value);
        return 0;
    }

    public static String formatPathType(int value)
    {
    	return pathTypeValues.getName(value);
    }
}
