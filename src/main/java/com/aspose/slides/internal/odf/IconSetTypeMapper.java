package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The icon set names of a conditional format (iconSet attribute). The names get the codes 1 to 17, in the order listed, so that 0 stays free for "not
 * set"; a name outside the list parses to 0, and 0 formats as null.
 */
public final class IconSetTypeMapper
{
	private static final EnumTable names = new EnumTable(1, new String[] { "3Arrows", "3ArrowsGray", "3Flags", "3TrafficLights1", "3TrafficLights2", "3Signs", "3Symbols", "3Symbols2", "4Arrows", "4ArrowsGray", "4RedToBlack", "4Rating", "4TrafficLights", "5Arrows", "5ArrowsGray", "5Rating", "5Quarters" });

	private IconSetTypeMapper()
	{
	}

	public static int parseIconSet(String name)
	{
		return names.contains(name) ? names.getValue(name) : 0;
	}

	public static String formatIconSet(int code)
	{
		return names.getName(code);
	}
}
