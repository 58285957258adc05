package com.aspose.slides.ms.System;

/**
 * .NET's Char classification: isDigit is true for the Unicode decimal digits (category Nd), as
 * Char.IsDigit.
 */
public class CharClass {
    public static boolean isDigit(char c) {
        return Character.getType(c) == Character.DECIMAL_DIGIT_NUMBER;
    }
}
