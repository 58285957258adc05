package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The error bar types (the val attribute of errBarType). A name's code is its position in this
 * list (the first is 0); a name outside the list parses to 0.
 */
public final class ValueConverter3
{
	private static final EnumTable names = new EnumTable(new String[] { "both", "minus", "plus" });

	private ValueConverter3()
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
