package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * The target screen sizes of web publishing (the targetScreenSize attribute). A name's code is its
 * position in this list (the first is 0); a name outside the list parses to 0.
 */
public final class ScreenSizeConverter
{
	private static final EnumTable names = new EnumTable(new String[] { "544x376", "640x480", "720x512", "800x600", "1024x768", "1152x882", "1152x900", "1280x1024", "1600x1200", "1800x1400", "1920x1200" });

	private ScreenSizeConverter()
	{
	}

	public static int fromString(String value)
	{
		return names.contains(value) ? names.getValue(value) : 0;
	}

	public static String toString(int code)
	{
		return names.getName(code);
	}
}
