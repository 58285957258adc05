/*
 * Maps data label position names to integers and back through one EnumTable, where the order of
 * the names sets each index.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class DataLabelPositions
{
	private static final EnumTable VALUES = new EnumTable
	(
		1,
		new String[]
		{
			"bestFit",
			"b",
			"ctr",
			"inBase",
			"inEnd",
			"l",
			"outEnd",
			"r",
			"t",
		}
	);
	
	public static int parse(String value)
	{
		// A name not found in the table yields 0.
		return VALUES.contains(value) ? VALUES.indexOf(value) : 0;
	}
	
	public static String format(int value)
	{
		return VALUES.getName(value);
	}
}
