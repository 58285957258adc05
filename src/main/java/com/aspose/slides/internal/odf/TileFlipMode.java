package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The flips of a tiled fill (the flip attribute of gradFill and tile): "none", "x", "y", "xy". A
 * name's code is its position in this list (the first is 0); a name outside the list parses to 0.
 */
public final class TileFlipMode
{
	private static final EnumTable names = new EnumTable(new String[] { "none", "x", "y", "xy" });

	private TileFlipMode()
	{
	}

	public static int parse(String value)
	{
		return names.contains(value) ? names.getValue(value) : 0;
	}

	public static String toName(int code)
	{
		return names.getName(code);
	}
}
