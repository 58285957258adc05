package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatHelper;

import java.math.BigDecimal;

/**
 * Converts between XML Schema text and values as .NET's XmlConvert does, in the invariant
 * culture. Parsing trims XML white space; integers take an optional sign (unsigned types none),
 * booleans are "true"/"1" and "false"/"0", doubles and floats also "INF", "-INF" and "NaN". Text
 * that is not such a value throws FormatException, a number out of the type's range
 * OverflowException. .NET's unsigned types are held in the next larger Java type (uint in long,
 * ushort in int); its byte (0 to 255) in a Java byte.
 */
public class XmlConvert {
    private static final char[] XML_WHITE_SPACE = {' ', '\t', '\n', '\r'};

    private static String trim(String s) {
        if (s == null) throw new com.aspose.slides.exceptions.ArgumentNullException("s");
        int start = 0;
        int end = s.length();
        while (start < end && isXmlWhite(s.charAt(start))) start++;
        while (end > start && isXmlWhite(s.charAt(end - 1))) end--;
        return s.substring(start, end);
    }

    private static boolean isXmlWhite(char c) {
        for (char w : XML_WHITE_SPACE) {
            if (w == c) return true;
        }
        return false;
    }

    /**
     * "true" or "1" gives true, "false" or "0" false.
     */
    public static boolean toBoolean(String s) {
        String t = trim(s);
        if ("true".equals(t) || "1".equals(t)) return true;
        if ("false".equals(t) || "0".equals(t)) return false;
        throw new FormatException("The string '" + s + "' is not a valid Boolean value.");
    }

    /**
     * An integer of digits with an optional leading sign (none when unsigned), checked against
     * the range [min, max].
     */
    private static long parseInteger(String s, long min, long max, boolean signed, String typeName) {
        String t = trim(s);
        int i = 0;
        boolean negative = false;
        if (signed && t.length() > 0 && (t.charAt(0) == '-' || t.charAt(0) == '+')) {
            negative = t.charAt(0) == '-';
            i = 1;
        }
        if (i >= t.length()) throw new FormatException("Input string was not in a correct format.");
        for (int j = i; j < t.length(); j++) {
            if (t.charAt(j) < '0' || t.charAt(j) > '9') throw new FormatException("Input string was not in a correct format.");
        }
        BigDecimal value = new BigDecimal(t.substring(i));
        if (negative) value = value.negate();
        if (value.compareTo(BigDecimal.valueOf(min)) < 0 || value.compareTo(BigDecimal.valueOf(max)) > 0)
            throw new OverflowException("Value was either too large or too small for " + typeName + ".");
        return value.longValue();
    }

    public static int toInt32(String s) {
        return (int) parseInteger(s, Integer.MIN_VALUE, Integer.MAX_VALUE, true, "an Int32");
    }

    /**
     * A .NET uint, 0 to 4294967295.
     */
    public static long toUInt32(String s) {
        return parseInteger(s, 0, 0xFFFFFFFFL, false, "a UInt32");
    }

    public static long toInt64(String s) {
        return parseInteger(s, Long.MIN_VALUE, Long.MAX_VALUE, true, "an Int64");
    }

    /**
     * A .NET ushort, 0 to 65535.
     */
    public static int toUInt16(String s) {
        return (int) parseInteger(s, 0, 0xFFFF, false, "a UInt16");
    }

    /**
     * A .NET byte, 0 to 255, kept in the Java byte's bits (read it back with &amp; 0xFF).
     */
    public static byte toByte(String s) {
        return (byte) parseInteger(s, 0, 0xFF, false, "an unsigned byte");
    }

    /**
     * The single character the text holds (not trimmed).
     */
    public static char toChar(String s) {
        if (s == null) throw new com.aspose.slides.exceptions.ArgumentNullException("s");
        if (s.length() != 1) throw new FormatException("String must be exactly one character long.");
        return s.charAt(0);
    }

    /**
     * A double: "INF", "-INF", "NaN", or a decimal number with optional sign and exponent; "-0"
     * gives -0.0.
     */
    public static double toDouble(String s) {
        String t = trim(s);
        if ("-INF".equals(t)) return Double.NEGATIVE_INFINITY;
        if ("INF".equals(t)) return Double.POSITIVE_INFINITY;
        if ("NaN".equals(t)) return Double.NaN;
        double[] result = {0.0};
        // leading sign, decimal point, exponent (NumberStyles 4 | 32 | 128)
        if (!DoubleHelper.tryParse(t, 4 | 32 | 128, null, result) || "Infinity".equals(t) || t.endsWith("Infinity"))
            throw new FormatException("The string '" + s + "' is not a valid Double value.");
        if (result[0] == 0 && t.charAt(0) == '-') return -0.0;
        return result[0];
    }

    /**
     * A float, read as {@link #toDouble(String)} reads a double.
     */
    public static float toSingle(String s) {
        return (float) toDouble(s);
    }

    /**
     * "true" or "false".
     */
    public static String toString(boolean value) {
        return value ? "true" : "false";
    }

    public static String toString(int value) {
        return Integer.toString(value);
    }

    public static String toString(long value) {
        return Long.toString(value);
    }

    /**
     * A .NET byte: the Java byte's bits as 0 to 255.
     */
    public static String toString(byte value) {
        return Integer.toString(value & 0xFF);
    }

    public static String toString(char value) {
        return String.valueOf(value);
    }

    /**
     * "INF", "-INF", "NaN", else the shortest text that reads back to the value, in exponent form
     * ("1E+15") from 1E+15 up and below 1E-05.
     */
    public static String toString(double value) {
        if (value == Double.POSITIVE_INFINITY) return "INF";
        if (value == Double.NEGATIVE_INFINITY) return "-INF";
        return DoubleHelper.toString(value);
    }

    /**
     * "INF", "-INF", "NaN", else the shortest text that reads back to the float, in exponent form
     * from 1E+07 up and below 1E-05.
     */
    public static String toString(float value) {
        if (value == Float.POSITIVE_INFINITY) return "INF";
        if (value == Float.NEGATIVE_INFINITY) return "-INF";
        return FloatHelper.toString(value);
    }

    // The same conversions under the other names the element classes call them by.

    /** The same as {@link #toBoolean(String)}. */
    public static boolean parseBoolean(String s) { return toBoolean(s); }
    /** The same as {@link #toBoolean(String)}. */
    public static boolean parseBooleanValue(String s) { return toBoolean(s); }
    /** The same as {@link #toBoolean(String)}. */
    public static boolean parseBool(String s) { return toBoolean(s); }

    /** The same as {@link #toInt32(String)}. */
    public static int parseInt(String s) { return toInt32(s); }
    /** The same as {@link #toInt32(String)}. */
    public static int toInt(String s) { return toInt32(s); }
    /** The same as {@link #toInt32(String)}. */
    public static int parseInt32(String s) { return toInt32(s); }
    /** The same as {@link #toInt32(String)}. */
    public static int parseInteger(String s) { return toInt32(s); }
    /** The same as {@link #toInt32(String)}. */
    public static int toInteger(String s) { return toInt32(s); }
    /** The same as {@link #toInt32(String)}. */
    public static int parseNumber(String s) { return toInt32(s); }
    /** The same as {@link #toInt32(String)}. */
    public static int parseDecimal(String s) { return toInt32(s); }

    /** The same as {@link #toUInt32(String)}. */
    public static long parseUnsignedInt(String s) { return toUInt32(s); }
    /** The same as {@link #toUInt32(String)}. */
    public static long parseUInt32(String s) { return toUInt32(s); }
    /** The same as {@link #toUInt32(String)}. */
    public static long parseUInt(String s) { return toUInt32(s); }
    /** The same as {@link #toUInt32(String)}. */
    public static long toUnsignedInt(String s) { return toUInt32(s); }
    /** The same as {@link #toUInt32(String)}. */
    public static long parseUnsigned(String s) { return toUInt32(s); }

    /** The same as {@link #toInt64(String)}. */
    public static long parseLong(String s) { return toInt64(s); }
    /** The same as {@link #toInt64(String)}. */
    public static long toLong(String s) { return toInt64(s); }
    /** The same as {@link #toInt64(String)}. */
    public static long parseLongValue(String s) { return toInt64(s); }

    /** The same as {@link #toByte(String)}. */
    public static byte parseByte(String s) { return toByte(s); }
    /** The same as {@link #toChar(String)}. */
    public static char parseChar(String s) { return toChar(s); }

    /** The same as {@link #toDouble(String)}. */
    public static double parseDouble(String s) { return toDouble(s); }
    /** The same as {@link #toDouble(String)}. */
    public static double parseDoubleValue(String s) { return toDouble(s); }
    /** The same as {@link #toDouble(String)}; callers strip the "%" first. */
    public static double parsePercent(String s) { return toDouble(s); }

    /** The same as {@link #toSingle(String)}. */
    public static float parseFloat(String s) { return toSingle(s); }
    /** The same as {@link #toSingle(String)}. */
    public static float toFloat(String s) { return toSingle(s); }
    /** The same as {@link #toSingle(String)}. */
    public static float parseFloatValue(String s) { return toSingle(s); }

    /** The same as {@link #toString(int)}. */
    public static String formatInt(int value) { return toString(value); }
    /** The same as {@link #toString(int)}. */
    public static String formatInt32(int value) { return toString(value); }
    /** The same as {@link #toString(int)}. */
    public static String int32ToString(int value) { return toString(value); }
    /** The same as {@link #toString(int)}. */
    public static String fromInt32(int value) { return toString(value); }
    /** The same as {@link #toString(int)}. */
    public static String toStringInt(int value) { return toString(value); }
    /** The same as {@link #toString(int)}. */
    public static String format(int value) { return toString(value); }
    /** The same as {@link #toString(int)}; a .NET ushort. */
    public static String formatUInt16(int value) { return toString(value); }
    /** The int's bits as a .NET uint, 0 to 4294967295. */
    public static String toStringUnsigned(int value) { return toString(value & 0xFFFFFFFFL); }

    /** The same as {@link #toString(long)}. */
    public static String formatLong(long value) { return toString(value); }
    /** The same as {@link #toString(long)}. */
    public static String toStringLong(long value) { return toString(value); }
    /** The same as {@link #toString(long)}; a .NET uint. */
    public static String formatUInt32(long value) { return toString(value); }
    /** The same as {@link #toString(long)}; a .NET uint. */
    public static String formatUnsignedInt(long value) { return toString(value); }
    /** The same as {@link #toString(long)}; a .NET uint. */
    public static String uint32ToString(long value) { return toString(value); }
    /** The same as {@link #toString(long)}; a .NET uint. */
    public static String uInt32ToString(long value) { return toString(value); }
    /** The same as {@link #toString(long)}; a .NET uint. */
    public static String formatUnsigned(long value) { return toString(value); }
    /** The same as {@link #toString(long)}; a .NET uint. */
    public static String toUnsignedString(long value) { return toString(value); }
    /** The same as {@link #toString(long)}; a .NET uint. */
    public static String fromUInt32(long value) { return toString(value); }
    /** The same as {@link #toString(long)}; a .NET uint. */
    public static String toStringUInt32(long value) { return toString(value); }
    /** The same as {@link #toString(long)}; a .NET uint. */
    public static String formatUInt(long value) { return toString(value); }
    /** The same as {@link #toString(long)}; a .NET uint. */
    public static String toXmlUnsignedInt(long value) { return toString(value); }
    /** The same as {@link #toString(long)}. */
    public static String formatUnsignedLong(long value) { return toString(value); }

    /** The same as {@link #toString(byte)}. */
    public static String toStringByte(byte value) { return toString(value); }
    /** The same as {@link #toString(byte)}. */
    public static String formatByte(byte value) { return toString(value); }
    /** The same as {@link #toString(byte)}. */
    public static String byteToString(byte value) { return toString(value); }
    /** The same as {@link #toString(byte)}. */
    public static String fromByte(byte value) { return toString(value); }

    /** The same as {@link #toString(char)}. */
    public static String formatChar(char value) { return toString(value); }
    /** The same as {@link #toString(char)}. */
    public static String fromChar(char value) { return toString(value); }

    /** The same as {@link #toString(double)}. */
    public static String formatDouble(double value) { return toString(value); }
    /** The same as {@link #toString(double)}. */
    public static String toXmlString(double value) { return toString(value); }
    /** The same as {@link #toString(double)}. */
    public static String toStringDouble(double value) { return toString(value); }
    /** The same as {@link #toString(double)}. */
    public static String doubleToString(double value) { return toString(value); }
    /** The same as {@link #toString(double)}. */
    public static String fromDouble(double value) { return toString(value); }
    /** The same as {@link #toString(double)}. */
    public static String toXmlDouble(double value) { return toString(value); }

    /** The same as {@link #toString(float)}. */
    public static String formatFloat(float value) { return toString(value); }
    /** The same as {@link #toString(float)}. */
    public static String toXmlString(float value) { return toString(value); }
    /** The same as {@link #toString(float)}. */
    public static String toFloatString(float value) { return toString(value); }
    /** The same as {@link #toString(float)}. */
    public static String formatSingle(float value) { return toString(value); }
    /** The same as {@link #toString(float)}. */
    public static String singleToString(float value) { return toString(value); }
    /** The same as {@link #toString(float)}. */
    public static String floatToString(float value) { return toString(value); }
    /** The same as {@link #toString(float)}; callers add the "%". */
    public static String formatPercentValue(float value) { return toString(value); }
    /** The same as {@link #toString(float)}; callers add the "%". */
    public static String toPercentString(float value) { return toString(value); }

    /** The same as {@link #toString(long)}. */
    public static String formatNumber(long value) { return toString(value); }
    /** The same as {@link #toString(long)}. */
    public static String formatString(long value) { return toString(value); }
    /** The same as {@link #toString(long)}. */
    public static String formatLength(long value) { return toString(value); }
    /** The same as {@link #toString(long)}. */
    public static String toLongString(long value) { return toString(value); }
    /** The same as {@link #toString(long)}. */
    public static String formatValue(long value) { return toString(value); }
    /** The same as {@link #toString(long)}. */
    public static String formatThousandths(long value) { return toString(value); }

    /**
     * The identifier as "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" in lower case.
     */
    public static String toString(com.aspose.slides.ms.System.Guid value) { return value.toString(); }
    /** The same as {@link #toString(com.aspose.slides.ms.System.Guid)}. */
    public static String formatGuid(com.aspose.slides.ms.System.Guid value) { return value.toString(); }
    /** The same as {@link #toString(com.aspose.slides.ms.System.Guid)}. */
    public static String toStringGuid(com.aspose.slides.ms.System.Guid value) { return value.toString(); }
    /** The same as {@link #toString(com.aspose.slides.ms.System.Guid)}. */
    public static String guidToString(com.aspose.slides.ms.System.Guid value) { return value.toString(); }

    /**
     * The date and time in a .NET custom format (see {@link com.aspose.slides.ms.System.Long64#format}).
     */
    public static String toString(com.aspose.slides.ms.System.Long64 value, String format) { return value.format(format); }
    /** The instant of the date in a .NET custom format, as a UTC date and time. */
    public static String toString(java.util.Date value, String format) { return com.aspose.slides.ms.System.Long64.fromDate(value).format(format); }
    /** The same as {@link #toString(com.aspose.slides.ms.System.Long64, String)}. */
    public static String formatDateTime(com.aspose.slides.ms.System.Long64 value, String format) { return value.format(format); }
    /** The same as {@link #toString(com.aspose.slides.ms.System.Long64, String)}. */
    public static String toStringDateTime(com.aspose.slides.ms.System.Long64 value, String format) { return value.format(format); }
    /** The same as {@link #toString(com.aspose.slides.ms.System.Long64, String)}. */
    public static String formatDate(com.aspose.slides.ms.System.Long64 value, String format) { return value.format(format); }
    /** The same as {@link #toString(java.util.Date, String)}. */
    public static String formatDate(java.util.Date value, String format) { return toString(value, format); }
}
