package com.aspose.slides.internal.odf;

/**
 * How a VML shape is drawn in black-and-white modes (o:bwmode, o:bwpure, o:bwnormal). The codes
 * start at 1 ("color" is 1, "blackTextAndLines" 12), so that 0 stays free for "not set", which the
 * shapes test before writing: any other string parses to 0, and 0 formats to null.
 */
public final class BlackWhiteModeConverter
{
    private static final String[] names = { "color", "auto", "grayScale", "lightGrayscale", "inverseGray", "grayOutline",
            "highContrast", "black", "white", "hide", "undrawn", "blackTextAndLines" };

    private BlackWhiteModeConverter()
    {
    }

    public static int parse(String value)
    {
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].equals(value))
            {
                return i + 1;
            }
        }
        return 0;
    }

    public static String format(int value)
    {
        return (value >= 1 && value <= names.length) ? names[value - 1] : null;
    }
}
