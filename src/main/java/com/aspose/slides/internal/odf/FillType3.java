/*
 * Converts the nine fill kind names, from gradientCenter through background, to int codes and back
 * with a static EnumTable; parseFillType returns 0 when the table does not contain the string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class FillType3
{
    private static final EnumTable fillTypeValues = new EnumTable(1, new String[]{"gradientCenter", "solid", "pattern", "tile", "frame", "gradientUnscaled", "gradientRadial", "gradient", "background"});

    public static int parseFillType(String value)
    {
    	if (fillTypeValues.contains(value)) return fillTypeValues.getValue(value);
        return 0;
    }

    public static String formatFillType(int value)
    {
    	return fillTypeValues.getName(value);
    }
}
