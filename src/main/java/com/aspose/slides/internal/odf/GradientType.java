package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The types of a gradient fill (its type attribute). A name's code is its position in this list
 * (the first is 0); a name outside the list parses to 0.
 */
public final class GradientType
{
	private static final EnumTable names = new EnumTable(new String[] { "linear", "path" });

	private GradientType()
	{
	}

	public static int fromString(String value)
	{
		return names.contains(value) ? names.getValue(value) : 0;
	}

	public static String toXmlString(int code)
	{
		return names.getName(code);
	}
}
