package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The line end decorations (type attribute of a head or tail end). A name's code is its position
 * in the list (the first is 0); a name outside the list parses to -1, which the element keeps for
 * "not set", and a negative code formats as null.
 */
public final class LineEndTypeConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "none", "triangle", "stealth", "diamond", "oval", "arrow" });

	private LineEndTypeConverter()
	{
	}

	public static byte parse(String name)
	{
		return (byte) names.getValue(name);
	}

	public static String toXmlString(int code)
	{
		return code < 0 || code >= names.getCount() ? null : names.getName(code);
	}
}
