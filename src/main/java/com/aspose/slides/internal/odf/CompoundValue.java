package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The compound line types of a DrawingML line (cmpd attribute). A name's code is its position in the list (the first is 0); a name outside the list parses
 * to -1 (0xFF as a byte, which the elements keep for "not set"), and a negative code formats as
 * null.
 */
public final class CompoundValue
{
	private static final EnumTable names = new EnumTable(new String[] { "sng", "dbl", "thickThin", "thinThick", "tri" });

	private CompoundValue()
	{
	}

	public static byte parse(String name)
	{
		return (byte) names.getValue(name);
	}

	public static String format(int code)
	{
		return code < 0 || code >= names.getCount() ? null : names.getName(code);
	}
}
