package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.internal.globalization.CultureInfo;

import java.math.BigDecimal;

/**
 * .NET-style operations on float values, parsed with .NET's NumberStyles flags as
 * {@link DoubleHelper} describes.
 */
public class FloatHelper {
    public static boolean isNaN(float value) {
        return Float.isNaN(value);
    }

    /**
     * True for negative values, -0.0 included.
     */
    public static boolean isNegative(float value) {
        return Float.floatToRawIntBits(value) < 0;
    }

    /**
     * Parses as float.Parse does in the invariant culture; throws FormatException when the text is
     * not a number.
     */
    public static float parse(String s) {
        Double value = DoubleHelper.parseNumber(s, DoubleHelper.FLOAT_AND_THOUSANDS);
        if (value == null) throw new FormatException("Input string was not in a correct format.");
        return value.floatValue();
    }

    /**
     * Parses s with the NumberStyles flags into result[0]; false (and 0 in result[0]) when s is
     * null or not a number allowed by the flags.
     */
    public static boolean tryParse(String s, int styles, CultureInfo culture, float[] result) {
        Double value = DoubleHelper.parseNumber(s, styles);
        result[0] = value == null ? 0 : value.floatValue();
        return value != null;
    }

    /**
     * Formats as .NET's float.ToString() does in the invariant culture: the shortest text that
     * reads back to the same float, exponent form from 1E+07 up (as float's default precision
     * gives) and below 1E-05.
     */
    public static String toString(float value) {
        if (Float.isNaN(value)) return "NaN";
        if (Float.isInfinite(value)) return value > 0 ? "Infinity" : "-Infinity";
        if (value == 0) return isNegative(value) ? "-0" : "0";
        return DoubleHelper.formatShortest(new BigDecimal(Float.toString(value)), 7);
    }
}
