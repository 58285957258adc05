package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The types of a form field's help or status text (the w:type attribute). The names get the codes
 * 1 to 2 in this order, so that 0 stays free for "not set"; a name outside the list parses to 0,
 * and 0 formats to null.
 */
public final class TypeEnumConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "text", "autoText" });

	private TypeEnumConverter()
	{
	}

	public static int parse(String value)
	{
		return names.contains(value) ? names.getValue(value) + 1 : 0;
	}

	public static String format(int code)
	{
		return code <= 0 ? null : names.getName(code - 1);
	}
}
