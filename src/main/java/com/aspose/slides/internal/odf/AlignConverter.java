package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The rectangle alignments of DrawingML (algn attribute of shadows, reflections and tile fills). A name's code is its position in the list (the first is 0); a name outside the list parses
 * to -1 (0xFF as a byte, which the elements keep for "not set"), and a negative code formats as
 * null.
 */
public final class AlignConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "tl", "t", "tr", "l", "ctr", "r", "bl", "b", "br" });

	private AlignConverter()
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

	/**
	 * The same as {@link #format(int)}.
	 */
	public static String toName(int code)
	{
		return format(code);
	}
}
