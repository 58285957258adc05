package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The error bar directions of a chart (errDir val attribute), "x" and "y"; val is always written,
 * so the reset value 0 is "x". A name's code is its position in the list (the first is 0); a name
 * outside the list parses to -1, which the element keeps for "not set", and a negative code
 * formats as null.
 */
public final class IntegerConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "x", "y" });

	private IntegerConverter()
	{
	}

	public static int parse(String name)
	{
		return names.getValue(name);
	}

	public static String format(int code)
	{
		return code < 0 || code >= names.getCount() ? null : names.getName(code);
	}
}
