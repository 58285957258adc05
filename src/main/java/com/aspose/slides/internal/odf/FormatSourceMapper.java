package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The sources of a data style's format (the number:format-source attribute): "fixed" or
 * "language". A name's code is its position in this list (the first is 0); a name outside the
 * list parses to 0.
 */
public final class FormatSourceMapper
{
	private static final EnumTable names = new EnumTable(new String[] { "fixed", "language" });

	private FormatSourceMapper()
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
