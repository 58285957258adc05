package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.FormatException;

/**
 * .NET's Convert.ToInt32 and ToInt64 of a string: an optional sign and decimal digits, with
 * white space around them allowed; anything else throws FormatException, as does a number out of
 * range.
 */
public class ConvertHelper {
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new FormatException("Input string was not in a correct format: " + value);
        }
    }

    public static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new FormatException("Input string was not in a correct format: " + value);
        }
    }
}
