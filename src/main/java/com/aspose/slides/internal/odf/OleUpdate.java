package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The update modes of a linked object (oleUpdate attribute). The names get the codes 1 to 2, in the order listed, so that 0 stays free for "not
 * set"; a name outside the list parses to 0, and 0 formats as null.
 */
public final class OleUpdate
{
	private static final EnumTable names = new EnumTable(new String[] { "OLEUPDATE_ALWAYS", "OLEUPDATE_ONCALL" });

	private OleUpdate()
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
