/*
 * Maps the style names p, b, i and bi to indexes in an EnumTable and back, and any unlisted name
 * parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextStyle
{
	private static final EnumTable styleValues = new EnumTable(1, new String[]{"p", "b", "i", "bi"});

	public static int parseStyle(String name)
	{
		return styleValues.contains(name) ? styleValues.indexOf(name) : 0;
	}

	public static String formatStyle(int value)
	{
		return styleValues.getName(value);
	}
}
