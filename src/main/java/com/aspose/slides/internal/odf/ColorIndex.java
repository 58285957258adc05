package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The font collections a font reference points at (the idx attribute of fontRef): "major",
 * "minor", "none". A name's code is its position in this list (the first is 0); a name outside
 * the list parses to 0.
 */
public final class ColorIndex
{
	private static final EnumTable names = new EnumTable(new String[] { "major", "minor", "none" });

	private ColorIndex()
	{
	}

	public static byte parse(String value)
	{
		return (byte) (names.contains(value) ? names.getValue(value) : 0);
	}

	public static String format(int code)
	{
		return names.getName(code);
	}
}
