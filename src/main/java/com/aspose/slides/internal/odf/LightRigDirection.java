package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The light rig directions of a 3-D scene (dir attribute). The names get the codes 1 to 8, in the order listed, so that 0 stays free for "not
 * set"; a name outside the list parses to 0, and 0 formats as null.
 */
public final class LightRigDirection
{
	private static final EnumTable names = new EnumTable(new String[] { "tl", "t", "tr", "l", "r", "bl", "b", "br" });

	private LightRigDirection()
	{
	}

	public static int parse(String name)
	{
		return names.contains(name) ? names.getValue(name) + 1 : 0;
	}

	public static String toName(int code)
	{
		return code <= 0 ? null : names.getName(code - 1);
	}
}
