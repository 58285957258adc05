package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The pen alignments of a DrawingML line (algn attribute). A name's code is its position in the list (the first is 0); a name outside the list parses
 * to -1 (0xFF as a byte, which the elements keep for "not set"), and a negative code formats as
 * null.
 */
public final class AlignValue
{
	private static final EnumTable names = new EnumTable(new String[] { "ctr", "in" });

	private AlignValue()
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
