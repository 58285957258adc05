package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The display aspects of an embedded object (dvAspect attribute). The names get the codes 1 to 2, in the order listed, so that 0 stays free for "not
 * set"; a name outside the list parses to 0, and 0 formats as null.
 */
public final class DvAspect
{
	private static final EnumTable names = new EnumTable(1, new String[] { "DVASPECT_CONTENT", "DVASPECT_ICON" });

	private DvAspect()
	{
	}

	public static int parse(String name)
	{
		return names.contains(name) ? names.getValue(name) : 0;
	}

	public static String format(int code)
	{
		return names.getName(code);
	}
}
