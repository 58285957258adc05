package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.FormatException;

/**
 * .NET-style operations on long values.
 */
public class LongHelper {
    /**
     * Parses an integer with .NET's NumberStyles flags (see {@link DoubleHelper}); with 512 the
     * text is hexadecimal digits. Throws FormatException when the text is not such a number or has
     * a fraction.
     */
    public static long parseLong(String s, int styles) {
        if ((styles & 512) != 0) {
            Double check = DoubleHelper.parseNumber(s, styles);
            if (check == null) throw new FormatException("Input string was not in a correct format.");
            int start = 0;
            int end = s.length();
            while (start < end && Character.isWhitespace(s.charAt(start))) start++;
            while (end > start && Character.isWhitespace(s.charAt(end - 1))) end--;
            return Long.parseUnsignedLong(s.substring(start, end), 16);
        }
        Double value = DoubleHelper.parseNumber(s, styles & ~(32 | 128));
        if (value == null) throw new FormatException("Input string was not in a correct format.");
        String text = s.strip().replace(",", "");
        if (text.startsWith("(")) text = "-" + text.substring(1, text.length() - 1);
        if (text.endsWith("-") || text.endsWith("+")) text = text.charAt(text.length() - 1) + text.substring(0, text.length() - 1);
        return Long.parseLong(text.startsWith("+") ? text.substring(1) : text);
    }
}
