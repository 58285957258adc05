/*
 * Provides .NET-style string operations as static methods, many of them aliases that call concat,
 * equals, substring or toUpper. format reads composite placeholders and hands each argument to
 * formatValue. formatValue writes unformatted doubles and floats through DoubleHelper and
 * FloatHelper, and formatted numbers through String.format with Locale.ROOT, so the output does
 * not depend on the default locale. The class holds no state beyond its constant empty strings.
 */
package com.aspose.slides.ms.System;

import java.util.ArrayList;

/**
 * .NET-style string operations. A null string taking part in a concatenation counts as empty, and
 * the comparisons are ordinal and accept nulls (two nulls are equal).
 */
public class StringHelper {
    /**
     * Five names for the same empty string, so callers can use whichever name they import.
     */
    public static final String Empty = "";
    public static final String EMPTY = "";
    public static final String EMPTY_STRING = "";
    public static final String empty = "";
    public static final String __empty = "";
    /** The empty text that a text child starts with. */
    public static final String TEXT = "";

    /**
     * Joins the string forms of the values; a null value adds nothing.
     */
    public static String concat(Object... values) {
        StringBuilder sb = new StringBuilder();
        // append(Object) uses the value's own toString, so a Double 1.0 adds "1.0"; format instead
        // goes through DoubleHelper.
        for (Object value : values) {
            if (value != null) sb.append(value);
        }
        return sb.toString();
    }

    /**
     * This and the following names up to plus are aliases of concat, with the same null handling.
     */
    public static String concatenate(Object... values) {
        return concat(values);
    }

    public static String concatValues(Object... values) {
        return concat(values);
    }

    public static String concatStrings(Object... values) {
        return concat(values);
    }

    public static String concatObjects(Object... values) {
        return concat(values);
    }

    public static String concatAll(Object... values) {
        return concat(values);
    }

    public static String combine(Object... values) {
        return concat(values);
    }

    public static String append(Object... values) {
        return concat(values);
    }

    public static String appendText(Object... values) {
        return concat(values);
    }

    public static String plus(Object... values) {
        return concat(values);
    }

    public static String appendChar(String value, char c) {
        // The char is boxed and appended after value, so appendChar(null, 'x') gives "x".
        return concat(value, c);
    }

    /**
     * Ordinal comparison; two nulls are equal, a null and a string are not.
     */
    public static boolean equals(String a, String b) {
        // String.equals is case-sensitive, so "A" and "a" differ.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(String a, String b) {
        return equals(a, b);
    }

    public static boolean isEqual(String a, String b) {
        return equals(a, b);
    }

    public static boolean equalsString(String a, String b) {
        return equals(a, b);
    }

    public static boolean equalStrings(String a, String b) {
        return equals(a, b);
    }

    public static boolean equalsText(String a, String b) {
        return equals(a, b);
    }

    public static boolean equalsName(String a, String b) {
        return equals(a, b);
    }

    public static boolean isSameName(String a, String b) {
        return equals(a, b);
    }

    public static boolean sameName(String a, String b) {
        return equals(a, b);
    }

    public static boolean isSame(String a, String b) {
        return equals(a, b);
    }

    public static boolean isSameString(String a, String b) {
        return equals(a, b);
    }

    public static boolean isNullOrEmpty(String value) {
        // Only length is tested, so "  " counts as not empty.
        return value == null || value.length() == 0;
    }

    public static boolean endsWith(String value, String suffix) {
        // Throws NullPointerException when value is null.
        return value.endsWith(suffix);
    }

    public static String substring(String value, int startIndex) {
        return value.substring(startIndex);
    }

    public static String substringFrom(String value, int startIndex) {
        return substring(value, startIndex);
    }

    /**
     * The .NET form: length characters from startIndex.
     */
    public static String substring(String value, int startIndex, int length) {
        // Java's substring takes an end index, so the end is startIndex + length;
        // substring("abcdef", 2, 3) gives "cde".
        return value.substring(startIndex, startIndex + length);
    }

    /**
     * Removes everything from startIndex on.
     */
    public static String remove(String value, int startIndex) {
        return value.substring(0, startIndex);
    }

    /**
     * Removes count characters from startIndex.
     */
    public static String remove(String value, int startIndex, int count) {
        // remove("abcdef", 1, 2) joins "a" and "def" into "adef".
        return value.substring(0, startIndex) + value.substring(startIndex + count);
    }

    public static String insert(String value, int startIndex, String text) {
        // startIndex 0 prepends text; startIndex equal to value.length() appends it.
        return value.substring(0, startIndex) + text + value.substring(startIndex);
    }

    public static int indexOf(String value, char c) {
        return value.indexOf(c);
    }

    public static int indexOf(String value, String text) {
        return value.indexOf(text);
    }

    /**
     * The first index of any of the characters, or -1.
     */
    public static int indexOfAny(String value, char[] anyOf) {
        // Scans value in order, so the result is the earliest position in value, whatever the
        // order of anyOf; indexOfAny("a,b;c", {';', ','}) gives 1.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            for (char a : anyOf) {
                if (a == c) return i;
            }
        }
        return -1;
    }

    /**
     * Replaces every occurrence of oldValue; a null newValue removes them.
     */
    public static String replace(String value, String oldValue, String newValue) {
        // String.replace matches oldValue as literal text, not as a regular expression.
        return value.replace(oldValue, newValue == null ? "" : newValue);
    }

    /**
     * Removes leading and trailing white space (as .NET's Char.IsWhiteSpace sees it).
     */
    public static String trim(String value) {
        return value.strip();
    }

    /**
     * Removes the given characters from both ends.
     */
    public static String trim(String value, char... trimChars) {
        // Each end advances while its character is in trimChars; trim("--a-b--", '-') gives "a-b",
        // and an empty trimChars leaves value unchanged.
        int start = 0;
        int end = value.length();
        while (start < end && contains(trimChars, value.charAt(start))) start++;
        while (end > start && contains(trimChars, value.charAt(end - 1))) end--;
        return value.substring(start, end);
    }

    private static boolean contains(char[] chars, char c) {
        for (char each : chars) {
            if (each == c) return true;
        }
        return false;
    }

    public static String toUpper(String value) {
        // Locale.ROOT keeps case mapping the same under every default locale.
        return value.toUpperCase(java.util.Locale.ROOT);
    }

    public static String toUpperCase(String value) {
        return toUpper(value);
    }

    /**
     * Splits at each of the separators, keeping empty parts as .NET's String.Split does.
     */
    public static String[] split(String value, char... separators) {
        ArrayList<String> parts = new ArrayList<String>();
        int start = 0;
        // Each separator closes the current part, so two separators in a row add "".
        for (int i = 0; i < value.length(); i++) {
            if (contains(separators, value.charAt(i))) {
                parts.add(value.substring(start, i));
                start = i + 1;
            }
        }
        // The part after the last separator is always added; split("a,,b,", ',') gives ["a", "",
        // "b", ""], and "" gives [""].
        parts.add(value.substring(start));
        return parts.toArray(new String[0]);
    }

    /**
     * Fills .NET composite-format placeholders: {0} takes the first argument, {1:F2} formats it
     * with the .NET format after the colon (see {@link #formatValue}), {0,5} pads it to a width
     * (negative: left-aligned); "{{" and "}}" stand for braces. A null argument gives "".
     */
    public static String format(String format, Object... args) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int n = format.length();
        while (i < n) {
            char c = format.charAt(i);
            if (c == '{') {
                // "{{" gives one literal brace and skips both characters.
                if (i + 1 < n && format.charAt(i + 1) == '{') {
                    sb.append('{');
                    i += 2;
                    continue;
                }
                // The first '}' after the brace ends the placeholder, so an item format cannot
                // itself contain '}'.
                int close = format.indexOf('}', i);
                if (close < 0) throw new com.aspose.slides.exceptions.FormatException("Input string was not in a correct format.");
                String item = format.substring(i + 1, close);
                String itemFormat = null;
                // The colon is split off before the comma, so in "{0,5:F2}" the format is "F2" and
                // the item "0,5".
                int colon = item.indexOf(':');
                if (colon >= 0) {
                    itemFormat = item.substring(colon + 1);
                    item = item.substring(0, colon);
                }
                int width = 0;
                int comma = item.indexOf(',');
                if (comma >= 0) {
                    // Integer.parseInt throws NumberFormatException when the width is not a
                    // number; the same holds for the index below.
                    width = Integer.parseInt(item.substring(comma + 1).trim());
                    item = item.substring(0, comma);
                }
                int index = Integer.parseInt(item.trim());
                if (index < 0 || index >= args.length)
                    throw new com.aspose.slides.exceptions.FormatException("Index (zero based) must be greater than or equal to zero and less than the size of the argument list.");
                String text = formatValue(args[index], itemFormat);
                // A positive width pads on the left; "{0,5}" with "ab" gives "   ab", and text
                // longer than the width is not cut.
                for (int pad = Math.abs(width) - text.length(); width > 0 && pad > 0; pad--) sb.append(' ');
                sb.append(text);
                // A negative width pads on the right; "{0,-4}|" with "ab" gives "ab  |".
                for (int pad = Math.abs(width) - text.length(); width < 0 && pad > 0; pad--) sb.append(' ');
                i = close + 1;
            } else if (c == '}') {
                sb.append('}');
                // A lone '}' is written and one character consumed; "}}" writes one '}' and
                // consumes two.
                i += (i + 1 < n && format.charAt(i + 1) == '}') ? 2 : 1;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * Formats one value: no format gives its string form (numbers as .NET writes them, see
     * {@link DoubleHelper#toString(double)}); for a number, "F2"/"N2" give fixed decimals,
     * "D4" zero-padding, "X"/"x" hexadecimal, "P" a percentage, "E" exponent form.
     */
    static String formatValue(Object value, String format) {
        if (value == null) return "";
        // Also covers non-numbers that carry a format, whose format is then ignored.
        if (format == null || format.length() == 0 || !(value instanceof Number)) {
            if (value instanceof Double) return DoubleHelper.toString((Double) value);
            if (value instanceof Float) return FloatHelper.toString((Float) value);
            // Writes .NET's capitalised Boolean names.
            if (value instanceof Boolean) return ((Boolean) value) ? "True" : "False";
            return value.toString();
        }
        Number number = (Number) value;
        // The letter is matched without regard to case; only 'X' checks the original case.
        char kind = Character.toUpperCase(format.charAt(0));
        String digits = format.substring(1);
        // -1 means no precision was given; trailing text that is not a number throws
        // NumberFormatException.
        int precision = digits.length() == 0 ? -1 : Integer.parseInt(digits);
        switch (kind) {
            case 'F':
                return String.format(java.util.Locale.ROOT, "%." + (precision < 0 ? 2 : precision) + "f", number.doubleValue());
            case 'N':
                // The comma flag adds thousands grouping: 1234.5 with "N" gives "1,234.50".
                return String.format(java.util.Locale.ROOT, "%,." + (precision < 0 ? 2 : precision) + "f", number.doubleValue());
            case 'P':
                // Scales by 100 and adds " %": 0.125 with "P" gives "12.50 %".
                return String.format(java.util.Locale.ROOT, "%." + (precision < 0 ? 2 : precision) + "f %%", number.doubleValue() * 100);
            case 'E':
                return String.format(java.util.Locale.ROOT, "%." + (precision < 0 ? 6 : precision) + "E", number.doubleValue());
            case 'D': {
                // longValue drops any fraction, so 7.9 with "D" gives "7"; the sign is added after
                // padding, so -7 with "D3" gives "-007".
                String text = Long.toString(Math.abs(number.longValue()));
                while (text.length() < precision) text = "0" + text;
                return number.longValue() < 0 ? "-" + text : text;
            }
            case 'X': {
                // An Integer is masked to 32 bits, so -1 gives "ffffffff" rather than sixteen f's;
                // "X" upper-cases it to "FFFFFFFF".
                String text = Long.toHexString(number instanceof Integer ? number.intValue() & 0xFFFFFFFFL : number.longValue());
                if (format.charAt(0) == 'X') text = text.toUpperCase(java.util.Locale.ROOT);
                while (text.length() < precision) text = "0" + text;
                return text;
            }
            default:
                // An unknown letter such as "G" falls back to the unformatted text.
                return formatValue(value, null);
        }
    }
}
