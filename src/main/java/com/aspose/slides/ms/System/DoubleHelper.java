package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.internal.formatting.NumberFormat;
import com.aspose.slides.internal.globalization.CultureInfo;

import java.math.BigDecimal;

/**
 * .NET-style operations on double values. Parsing follows .NET's NumberStyles flags (1 leading
 * white space, 2 trailing white space, 4 leading sign, 8 trailing sign, 16 parentheses, 32 decimal
 * point, 64 thousands separators, 128 exponent, 512 hexadecimal digits) in the invariant culture.
 */
public class DoubleHelper {
    /** NumberStyles.Float | NumberStyles.AllowThousands, what double.Parse takes by default. */
    static final int FLOAT_AND_THOUSANDS = 167 | 64;

    public static boolean isNaN(double value) {
        return Double.isNaN(value);
    }

    /**
     * True for negative values, -0.0 included.
     */
    public static boolean isNegative(double value) {
        return Double.doubleToRawLongBits(value) < 0;
    }

    /**
     * Parses as double.Parse does in the invariant culture; throws FormatException when the text
     * is not a number.
     */
    public static double parse(String s) {
        Double value = parseNumber(s, FLOAT_AND_THOUSANDS);
        if (value == null) throw new FormatException("Input string was not in a correct format.");
        return value;
    }

    /**
     * Parses s with the NumberStyles flags into result[0]; false (and 0 in result[0]) when s is
     * null or not a number allowed by the flags.
     */
    public static boolean tryParse(String s, int styles, CultureInfo culture, double[] result) {
        Double value = parseNumber(s, styles);
        result[0] = value == null ? 0 : value;
        return value != null;
    }

    /**
     * Formats the value with the given number format.
     */
    public static String format(double value, NumberFormat format) {
        return format.format(value);
    }

    /**
     * Formats as .NET's double.ToString() does in the invariant culture: the shortest text that
     * reads back to the same value, "E+XX"/"E-XX" exponent form from 1E+15 up and below 1E-05,
     * "NaN", "Infinity" and "-Infinity".
     */
    public static String toString(double value) {
        if (Double.isNaN(value)) return "NaN";
        if (Double.isInfinite(value)) return value > 0 ? "Infinity" : "-Infinity";
        if (value == 0) return isNegative(value) ? "-0" : "0";
        return formatShortest(new BigDecimal(Double.toString(value)), 15);
    }

    /**
     * Plain decimal text when the decimal exponent lies in [-5, maxExponent), else "d.dddE+XX".
     */
    static String formatShortest(BigDecimal decimal, int maxExponent) {
        decimal = decimal.stripTrailingZeros();
        int exponent = decimal.precision() - decimal.scale() - 1;
        if (exponent >= -5 && exponent < maxExponent) return decimal.toPlainString();
        String digits = decimal.unscaledValue().abs().toString();
        StringBuilder sb = new StringBuilder();
        if (decimal.signum() < 0) sb.append('-');
        sb.append(digits.charAt(0));
        if (digits.length() > 1) sb.append('.').append(digits, 1, digits.length());
        sb.append('E').append(exponent < 0 ? '-' : '+');
        int abs = Math.abs(exponent);
        if (abs < 10) sb.append('0');
        sb.append(abs);
        return sb.toString();
    }

    /**
     * The number in s as the NumberStyles flags allow it, or null. "Infinity", "-Infinity" and
     * "NaN" are taken as .NET's invariant culture writes them.
     */
    static Double parseNumber(String s, int styles) {
        if (s == null) return null;
        int start = 0;
        int end = s.length();
        if ((styles & 1) != 0) while (start < end && isWhite(s.charAt(start))) start++;
        if ((styles & 2) != 0) while (end > start && isWhite(s.charAt(end - 1))) end--;
        if (start == end) return null;
        String text = s.substring(start, end);
        if ((styles & 512) != 0) {
            if (text.length() > 16) return null;
            for (int i = 0; i < text.length(); i++) {
                if (Character.digit(text.charAt(i), 16) < 0) return null;
            }
            return (double) Long.parseUnsignedLong(text, 16);
        }
        boolean negative = false;
        if ((styles & 16) != 0 && text.startsWith("(") && text.endsWith(")") && text.length() > 2) {
            negative = true;
            text = text.substring(1, text.length() - 1);
        } else if ((styles & 4) != 0 && (text.startsWith("-") || text.startsWith("+"))) {
            negative = text.charAt(0) == '-';
            text = text.substring(1);
        } else if ((styles & 8) != 0 && (text.endsWith("-") || text.endsWith("+"))) {
            negative = text.charAt(text.length() - 1) == '-';
            text = text.substring(0, text.length() - 1);
        }
        if (text.equals("Infinity") && (styles & 32) != 0) return negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
        if (text.equals("NaN") && (styles & 32) != 0 && !negative) return Double.NaN;
        StringBuilder number = new StringBuilder();
        int i = 0;
        int n = text.length();
        int digits = 0;
        boolean integerDigit = false;
        while (i < n) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                number.append(c);
                digits++;
                integerDigit = true;
            } else if (c == ',' && (styles & 64) != 0 && integerDigit) {
                // a group separator between digits
            } else {
                break;
            }
            i++;
        }
        if (i < n && text.charAt(i) == '.' && (styles & 32) != 0) {
            number.append('.');
            i++;
            while (i < n && text.charAt(i) >= '0' && text.charAt(i) <= '9') {
                number.append(text.charAt(i));
                digits++;
                i++;
            }
        }
        if (digits == 0) return null;
        if (i < n && (text.charAt(i) == 'e' || text.charAt(i) == 'E') && (styles & 128) != 0) {
            int j = i + 1;
            StringBuilder exponent = new StringBuilder("E");
            if (j < n && (text.charAt(j) == '-' || text.charAt(j) == '+')) exponent.append(text.charAt(j++));
            int expDigits = 0;
            while (j < n && text.charAt(j) >= '0' && text.charAt(j) <= '9') {
                exponent.append(text.charAt(j++));
                expDigits++;
            }
            if (expDigits == 0) return null;
            number.append(exponent);
            i = j;
        }
        if (i != n) return null;
        double value = Double.parseDouble(number.toString());
        return negative ? -value : value;
    }

    private static boolean isWhite(char c) {
        return c == ' ' || (c >= '\t' && c <= '\r');
    }
}
