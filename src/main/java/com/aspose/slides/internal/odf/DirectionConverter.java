package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The orientations ("horz", "vert") and directions ("l", "u", "r", "d", "lu", "ru", "ld", "rd") of
 * the dir and orient attributes. A name's code is its position in the table; a name the table does
 * not hold parses to -1, which formats back as null.
 */
public final class DirectionConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "horz", "vert", "l", "u", "r", "d", "lu",
			"ru", "ld", "rd" });

	private DirectionConverter()
	{
	}

	public static byte parse(String name)
	{
		return (byte) names.getValue(name);
	}

	/**
	 * The same as {@link #parse(String)}.
	 */
	public static byte fromString(String name)
	{
		return parse(name);
	}

	public static String format(int code)
	{
		return code < 0 ? null : names.getName(code);
	}

	/**
	 * The same as {@link #format(int)}.
	 */
	public static String toString(int code)
	{
		return format(code);
	}
}
