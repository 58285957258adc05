package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The iteration types of an animation's p:iterate element (type attribute): by element ("el"), by
 * word ("wd") or by letter ("lt"). A name's code is its position in the list (the first is 0); a
 * name outside the list parses to -1, and a negative code formats as null.
 */
public final class IterateTypeConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "el", "wd", "lt" });

	private IterateTypeConverter()
	{
	}

	public static byte parseTypeCode(String name)
	{
		return (byte) names.getValue(name);
	}

	public static String formatTypeCode(int code)
	{
		return code < 0 || code >= names.getCount() ? null : names.getName(code);
	}
}
