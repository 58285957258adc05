/*
 * Converts the alignment names left, right and center to int codes and back through one shared
 * EnumTable; any string the table lacks parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AlignmentType
{
    private static final EnumTable alignmentValues = new EnumTable(1, new String[]{"left", "right", "center"});

    public static int parseAlignment(String value)
    {
    	if (alignmentValues.contains(value)) return alignmentValues.getValue(value);
        return 0;
    }

    public static String formatAlignment(int value)
    {
    	return alignmentValues.getName(value);
    }
}
