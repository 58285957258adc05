/*
 * Maps the vertical alignment names top and bot to indexes in an EnumTable and back, and any
 * unlisted name parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TopBottomAlignment
{
	private static final EnumTable verticalValues = new EnumTable(1, new String[]{"top", "bot"});

	public static int parseTopBottom(String name)
	{
		return verticalValues.contains(name) ? verticalValues.indexOf(name) : 0;
	}

	public static String formatTopBottom(int value)
	{
		return verticalValues.getName(value);
	}
}
