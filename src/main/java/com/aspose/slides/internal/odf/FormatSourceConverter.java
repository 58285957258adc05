package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The format sources of an ODF date or time style (number:format-source attribute). The names get the codes 1 to 2, in the order listed, so that 0 stays free for "not
 * set"; a name outside the list parses to 0, and 0 formats as null.
 */
public class FormatSourceConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "fixed", "language" });

	protected FormatSourceConverter()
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
}
