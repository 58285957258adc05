package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * How a VML shape is drawn in black-and-white modes (o:bwmode, o:bwpure, o:bwnormal). The codes
 * start at 1 ("color" is 1, "blackTextAndLines" 12), so that 0 stays free for "not set", which the
 * shapes test before writing: any other string parses to 0, and 0 formats to null.
 */
public final class BlackWhiteModeConverter
{
    private static final EnumTable names = new EnumTable(1, new String[] { "color", "auto", "grayScale", "lightGrayscale",
            "inverseGray", "grayOutline", "highContrast", "black", "white", "hide", "undrawn", "blackTextAndLines" });

    private BlackWhiteModeConverter()
    {
    }

    public static int parse(String value)
    {
        return names.contains(value) ? names.getValue(value) : 0;
    }

    public static String format(int value)
    {
        return names.getName(value);
    }
}
