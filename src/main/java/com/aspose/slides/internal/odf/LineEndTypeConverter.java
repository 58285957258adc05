package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The line end decorations (type attribute of a head or tail end). The names get the codes 1 to 6, in the order listed, so that 0 stays free for "not
 * set"; a name outside the list parses to 0, and 0 formats as null.
 */
public final class LineEndTypeConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "none", "triangle", "stealth", "diamond", "oval", "arrow" });

	private LineEndTypeConverter()
	{
	}

	public static byte parse(String name)
	{
		return (byte) (names.contains(name) ? names.getValue(name) + 1 : 0);
	}

	public static String toXmlString(int code)
	{
		return code <= 0 ? null : names.getName(code - 1);
	}
}
