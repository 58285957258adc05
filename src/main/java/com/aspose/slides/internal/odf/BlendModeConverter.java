package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The blend modes of a fill overlay (its blend attribute). A name's code is its position in this
 * list (the first is 0); a name outside the list parses to 0.
 */
public final class BlendModeConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "over", "mult", "screen", "darken", "lighten" });

	private BlendModeConverter()
	{
	}

	public static int parse(String value)
	{
		return names.contains(value) ? names.getValue(value) : 0;
	}

	public static String toName(int code)
	{
		return names.getName(code);
	}
}
