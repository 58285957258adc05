package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The animate-level values of a diagram layout (animLvl val attribute). The names get the codes 1 to 3, in the order listed, so that 0 stays free for "not
 * set"; a name outside the list parses to 0, and 0 formats as null.
 */
public final class NoneValueConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "none", "lvl", "ctr" });

	private NoneValueConverter()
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
