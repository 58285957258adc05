package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The kinds of a field character (the w:fldCharType attribute): "begin", "separate", "end". A
 * name's code is its position in this list (the first is 0); a name outside the list parses to 0.
 */
public final class CharTypeMapper
{
	private static final EnumTable names = new EnumTable(new String[] { "begin", "separate", "end" });

	private CharTypeMapper()
	{
	}

	public static int parse(String value)
	{
		return names.contains(value) ? names.getValue(value) : 0;
	}

	public static String format(int code)
	{
		return names.getName(code);
	}
}
