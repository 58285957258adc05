/*
 * Maps the horizontal alignment names left, center and right to indexes in an EnumTable and back,
 * and any unlisted name parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class HorizontalAlignment3
{
	private static final EnumTable horizontalValues = new EnumTable(1, new String[]{"left", "center", "right"});

	public static int parseHorizontal(String name)
	{
		EnumTable table = horizontalValues;
		return table.contains(name) ? table.indexOf(name) : 0;
	}

	public static String formatHorizontal(int value)
	{
		return horizontalValues.getName(value);
	}
}
