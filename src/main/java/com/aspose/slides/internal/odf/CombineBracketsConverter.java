package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The brackets around combined East Asian text (the w:combineBrackets attribute). The names get
 * the codes 1 to 5 in this order, so that 0 stays free for "not set"; a name outside the list
 * parses to 0, and 0 formats to null.
 */
public final class CombineBracketsConverter
{
	private static final EnumTable names = new EnumTable(1, new String[] { "none", "round", "square", "angle", "curly" });

	private CombineBracketsConverter()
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
