/*
 * Converts between underline style names and byte codes through one EnumTable. parse casts the
 * table's int to byte, and format widens the byte to int for getName.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class UnderlineConverter
{
	private static final EnumTable table = new EnumTable(new String[] { "none", "words", "sng", "dbl", "heavy", "dotted", "dottedHeavy", "dash", "dashHeavy", "dashLong", "dashLongHeavy", "dotDash", "dotDashHeavy", "dotDotDash", "dotDotDashHeavy", "wavy", "wavyHeavy", "wavyDbl" });

	public static byte parse(String t)
	{
		return (byte) table.getValue(t);
	}

	public static String format(byte value)
	{
		return table.getName(value);
	}
}
