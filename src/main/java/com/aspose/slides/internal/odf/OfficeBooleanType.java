package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The VML true/false values ("t", "f", "true", "false") of the Office extension attributes. The names get the codes 1 to 4, in the order listed, so that 0 stays free for "not
 * set"; a name outside the list parses to 0, and 0 formats as null.
 */
public final class OfficeBooleanType
{
	private static final EnumTable names = new EnumTable(new String[] { "t", "f", "true", "false" });

	private OfficeBooleanType()
	{
	}

	public static int parse(String name)
	{
		return names.contains(name) ? names.getValue(name) + 1 : 0;
	}

	public static String format(int code)
	{
		return code <= 0 ? null : names.getName(code - 1);
	}

	/**
	 * The same as {@link #parse(String)}.
	 */
	public static int parseBoolean(String name)
	{
		return parse(name);
	}

	/**
	 * The same as {@link #format(int)}.
	 */
	public static String formatBoolean(int code)
	{
		return format(code);
	}
}
