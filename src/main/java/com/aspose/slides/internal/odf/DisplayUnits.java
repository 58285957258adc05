/*
 * Converts display unit names such as thousands or percentage to integer codes and back through
 * one EnumTable, whose list order sets the codes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class DisplayUnits
{
	private static final EnumTable VALUES = new EnumTable
	(
		1,
		new String[]
		{
			"hundreds",
			"thousands",
			"tenThousands",
			"hundredThousands",
			"millions",
			"tenMillions",
			"hundredMillions",
			"billions",
			"trillions",
			"percentage",
		}
	);
	
	public static int parse(String value)
	{
		// A name not found in the table parses as 0 rather than throwing.
		return VALUES.contains(value) ? VALUES.indexOf(value) : 0;
	}
	
	public static String format(int value)
	{
		return VALUES.getName(value);
	}
}
