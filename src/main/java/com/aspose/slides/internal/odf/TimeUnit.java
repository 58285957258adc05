/*
 * Maps the seven time-unit names, from seconds up to years, to integer codes through an EnumTable
 * and back; a name the table lacks parses as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TimeUnit
{
	public static int parseTimeUnit(final String value)
	{
		return timeUnitNames.isDefined(value) ? timeUnitNames.getValue(value) : 0;
	}

	public static String formatTimeUnit(int value)
	{
		return timeUnitNames.getName(value);
	}

	private static final EnumTable timeUnitNames = new EnumTable(1, new String[] {
		"seconds",  // seconds
		"minutes",  // minutes
		"hours",    // hours
		"days",     // days
		"months",   // months
		"quarters", // quarters
		"years"     // years
	});
}
