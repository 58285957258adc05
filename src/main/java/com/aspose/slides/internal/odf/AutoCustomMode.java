/*
 * Maps the strings auto and custom to int codes and back using a static EnumTable; parseAutoCustom
 * returns 0 for a string not in the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class AutoCustomMode
{
    private static final EnumTable autoCustomValues = new EnumTable(1, new String[]{"auto", "custom"});

    public static int parseAutoCustom(String value)
    {
    	if (autoCustomValues.contains(value)) return autoCustomValues.getValue(value);
        return 0;
    }

    public static String formatAutoCustom(int value)
    {
    	return autoCustomValues.getName(value);
    }
}
