/*
 * Maps auto and custom to int codes and back with a static EnumTable, the same names
 * AutoCustomMode holds; unlisted strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SizingMode
{
    private static final EnumTable sizingValues = new EnumTable(1, new String[]{"auto", "custom"});

    public static int parseSizing(String value)
    {
    	if (sizingValues.contains(value)) return sizingValues.getValue(value);
        return 0;
    }

    public static String formatSizing(int value)
    {
    	return sizingValues.getName(value);
    }
}
