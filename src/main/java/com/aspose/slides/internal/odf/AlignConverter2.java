package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The alignments of a draw glue point (the draw:align attribute). The names get the codes 1 to 9
 * in this order, so that 0 stays free for "not set"; a name outside the list parses to 0, and 0
 * formats to null.
 */
public final class AlignConverter2
{
	private static final EnumTable names = new EnumTable(1, new String[] { "top-left", "top", "top-right", "left", "center", "right", "bottom-left", "bottom-right", "bottom" });

	private AlignConverter2()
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
