/*
 * Maps the four horizontal-alignment names to integer codes through an EnumTable and back; parsing
 * checks isDefined first, so an unlisted name yields 0 instead of a lookup.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class HorizontalAlignment2
{
	public static int parseHorizontalAlignment(final String value)
	{
		return alignmentNames.isDefined(value) ? alignmentNames.getValue(value) : 0;
	}

	public static String formatHorizontalAlignment(int value)
	{
		return alignmentNames.getName(value);
	}

	private static final EnumTable alignmentNames = new EnumTable(1, new String[] {
		"left",    // left
		"center",  // center
		"right",   // right
		"margins"  // margins
	});
}
