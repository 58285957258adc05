/*
 * Maps the vertical alignment names top, center and bot to indexes in an EnumTable and back; a
 * name not in the table parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TopCenterBottomAlignment
{
	private static final EnumTable verticalValues = new EnumTable(1, new String[]{"top", "center", "bot"});

	public static int parseVertical(String name)
	{
		return verticalValues.contains(name) ? verticalValues.indexOf(name) : 0;
	}

	public static String formatVertical(int value)
	{
		return verticalValues.getName(value);
	}
}
