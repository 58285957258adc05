/*
 * Maps the single name "simple" to its table value and back. parse returns 0 for text outside the
 * table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class SimpleConverter
{
	private static final EnumTable table = new EnumTable(1, new String[] { "simple" });

	public static int parse(String t)
	{
		return (table.contains(t)) ? table.getValue(t) : 0;
	}

	public static String format(int value)
	{
		return table.getName(value);
	}
}
