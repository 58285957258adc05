package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The line end widths (w attribute of a head or tail end). A name's code is its position in the
 * list (the first is 0); a name outside the list parses to -1, which the element keeps for "not
 * set", and a negative code formats as null.
 */
public final class LineEndWidthConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "sm", "med", "lg" });

	private LineEndWidthConverter()
	{
	}

	public static byte parse(String name)
	{
		return (byte) names.getValue(name);
	}

	public static String toXmlString(int code)
	{
		return names.getName(code);
	}
}
