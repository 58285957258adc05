/*
 * Maps the three sort-order names to integer codes through an EnumTable and back; a name the table
 * does not define parses as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SortOrder
{
	public static int parseSortOrder(final String value)
	{
		return sortOrderNames.isDefined(value) ? sortOrderNames.getValue(value) : 0;
	}

	public static String formatSortOrder(int value)
	{
		return sortOrderNames.getName(value);
	}

	private static final EnumTable sortOrderNames = new EnumTable(1, new String[] {
		"none",          // none
		"unsorted",      // unsorted
		"sort-ascending" // sort-ascending
	});
}
