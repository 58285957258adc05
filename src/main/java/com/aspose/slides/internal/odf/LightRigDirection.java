package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The light rig directions of a 3-D scene (dir attribute). A name's code is its position in the
 * list (the first is 0); a name outside the list parses to -1, which LightRigElement keeps for "not
 * set", and a negative code formats as null.
 */
public final class LightRigDirection
{
	private static final EnumTable names = new EnumTable(new String[] { "tl", "t", "tr", "l", "r", "bl", "b", "br" });

	private LightRigDirection()
	{
	}

	public static int parse(String name)
	{
		return names.getValue(name);
	}

	public static String toName(int code)
	{
		return code < 0 || code >= names.getCount() ? null : names.getName(code);
	}
}
