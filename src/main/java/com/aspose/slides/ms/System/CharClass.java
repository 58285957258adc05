package com.aspose.slides.ms.System;

/**
 * .NET's Char classification and operations.
 */
public final class CharClass {
    private CharClass() {
    }

    /**
     * True for the Unicode decimal digits (category Nd), as Char.IsDigit.
     */
    public static boolean isDigit(char c) {
        return Character.getType(c) == Character.DECIMAL_DIGIT_NUMBER;
    }

    /**
     * True for white space as Char.IsWhiteSpace: the Unicode space separators (no-break space
     * included), line and paragraph separators, tab, line feed, vertical tab, form feed, carriage
     * return, U+0085 and U+00A0.
     */
    public static boolean isWhitespace(char c) {
        return Character.isSpaceChar(c) || (c >= '\t' && c <= '\r') || c == '\u0085' || c == '\u00A0';
    }

    /**
     * The one-character string holding value.
     */
    public static String toString(char value) {
        return String.valueOf(value);
    }
}
