package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The in/out directions of the dir attribute ("out", "in"). A name's code is its position in the
 * table; a name the table does not hold parses to -1, which formats back as null.
 */
public final class DirectionCodec
{
	private static final EnumTable names = new EnumTable(new String[] { "out", "in" });

	private DirectionCodec()
	{
	}

	public static int parse(String name)
	{
		return names.getValue(name);
	}

	/**
	 * The same as {@link #parse(String)}.
	 */
	public static int parseCode(String name)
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
	public static String formatCode(int code)
	{
		return format(code);
	}

	/**
	 * The same as {@link #format(int)}.
	 */
	public static String toString(int code)
	{
		return format(code);
	}
}
