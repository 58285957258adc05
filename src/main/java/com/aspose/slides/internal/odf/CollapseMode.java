/*
 * Maps the collapse-mode names "collapsing" and "separating" to integer codes through an EnumTable
 * and back, with any name not in the table parsing as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class CollapseMode
{
	public static int parseCollapseMode(final String value)
	{
		return collapseModeNames.isDefined(value) ? collapseModeNames.getValue(value) : 0;
	}

	public static String formatCollapseMode(int value)
	{
		return collapseModeNames.getName(value);
	}

	private static final EnumTable collapseModeNames = new EnumTable(1, new String[] {
		"collapsing", // collapsing
		"separating"  // separating
	});
}
