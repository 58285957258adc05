package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The kinds of a data validation (its type attribute). A name's code is its position in this list
 * (the first is 0); a name outside the list parses to 0.
 */
public final class DataValidationType
{
	private static final EnumTable names = new EnumTable(new String[] { "none", "whole", "decimal", "list", "date", "time", "textLength", "custom" });

	private DataValidationType()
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
