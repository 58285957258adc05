package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.FormatException;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A date and time as .NET's DateTime: ticks of 100 nanoseconds since 0001-01-01 00:00 and a kind
 * (unspecified, UTC or local). It is a value: copy (or copyTo into another) before keeping one that
 * someone else holds. A new one, and every constant here, is DateTime.MinValue.
 */
public class Long64 {
    public static final int KIND_UNSPECIFIED = 0;
    public static final int KIND_UTC = 1;
    public static final int KIND_LOCAL = 2;

    /** DateTimeStyles.AdjustToUniversal: a parsed time with a zone is converted to UTC. */
    public static final int ADJUST_TO_UNIVERSAL = 16;

    /** Ticks from 0001-01-01 to 1970-01-01. */
    private static final long UNIX_EPOCH_TICKS = 621355968000000000L;
    private static final long TICKS_PER_MILLISECOND = 10000L;

    /** DateTime.MinValue; never change it, copy it. */
    public static final Long64 MIN_VALUE = new Long64();
    public static final Long64 minValue = MIN_VALUE;
    public static final Long64 MinValue = MIN_VALUE;
    public static final Long64 EMPTY = MIN_VALUE;
    public static final Long64 empty = MIN_VALUE;
    public static final Long64 ZERO = MIN_VALUE;
    public static final Long64 DEFAULT = MIN_VALUE;
    public static final Long64 DEFAULT_VALUE = MIN_VALUE;
    public static final Long64 defaultValue = MIN_VALUE;
    public static final Long64 UNSET = MIN_VALUE;
    public static final Long64 UNDEFINED = MIN_VALUE;
    public static final Long64 nullLong = MIN_VALUE;

    private static final Pattern ISO = Pattern.compile(
            "(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,7})\\d*)?)?)?"
                    + "\\s*(Z|[+-]\\d{2}:?\\d{2})?");
    private static final Pattern US = Pattern.compile(
            "(\\d{1,2})/(\\d{1,2})/(\\d{4})(?:\\s+(\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?");

    private long ticks;
    private int kind;

    public Long64() {
    }

    private Long64(long ticks, int kind) {
        this.ticks = ticks;
        this.kind = kind;
    }

    /**
     * The time of the given ticks, of unspecified kind.
     */
    public static Long64 of(long ticks) {
        return new Long64(ticks, KIND_UNSPECIFIED);
    }

    public long getTicks() {
        return ticks;
    }

    public Long64 copy() {
        return new Long64(ticks, kind);
    }

    public Long64 clone() {
        return copy();
    }

    public Long64 Clone() {
        return copy();
    }

    /** The same value (a date is already a date and time). */
    public Long64 toDateTime() {
        return copy();
    }

    /** Sets target to this date and time. */
    public void copyTo(Long64 target) {
        target.ticks = ticks;
        target.kind = kind;
    }

    public void CopyTo(Long64 target) {
        copyTo(target);
    }

    /**
     * True when the two differ in their ticks; the kind is not compared, as in .NET.
     */
    public static boolean notEquals(Long64 a, Long64 b) {
        return a.ticks != b.ticks;
    }

    public static boolean isNotEqual(Long64 a, Long64 b) {
        return notEquals(a, b);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Long64 && ((Long64) obj).ticks == ticks;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(ticks);
    }

    /**
     * The instant of a java.util.Date, as a UTC date and time.
     */
    public static Long64 fromDate(Date date) {
        return new Long64(UNIX_EPOCH_TICKS + date.getTime() * TICKS_PER_MILLISECOND, KIND_UTC);
    }

    /**
     * The instant as a java.util.Date, an unspecified or local time taken as UTC.
     */
    public Date toDate() {
        return new Date((ticks - UNIX_EPOCH_TICKS) / TICKS_PER_MILLISECOND);
    }

    /**
     * Reads a date and time in the invariant culture: ISO 8601 ("2020-01-02", "2020-01-02T03:04",
     * "2020-01-02T03:04:05.1234567", with "Z" or "+hh:mm" after the time) or "MM/dd/yyyy[ HH:mm[:ss]]".
     * With a zone the value is local (converted from the zone to this machine's), or, with the
     * style 16 (AdjustToUniversal), converted to UTC; without one it is unspecified. Throws
     * FormatException for other text.
     */
    public static Long64 parse(String text, Object culture, int styles) {
        if (text == null) throw new com.aspose.slides.exceptions.ArgumentNullException("s");
        String t = text.trim();
        Matcher m = ISO.matcher(t);
        int year, month, day, hour = 0, minute = 0, second = 0;
        long fraction = 0;
        String zone = null;
        if (m.matches()) {
            year = Integer.parseInt(m.group(1));
            month = Integer.parseInt(m.group(2));
            day = Integer.parseInt(m.group(3));
            if (m.group(4) != null) {
                hour = Integer.parseInt(m.group(4));
                minute = Integer.parseInt(m.group(5));
                if (m.group(6) != null) second = Integer.parseInt(m.group(6));
                if (m.group(7) != null) {
                    String digits = (m.group(7) + "000000").substring(0, 7);
                    fraction = Long.parseLong(digits);
                }
            }
            zone = m.group(8);
        } else {
            m = US.matcher(t);
            if (!m.matches()) throw new FormatException("String '" + text + "' was not recognized as a valid DateTime.");
            month = Integer.parseInt(m.group(1));
            day = Integer.parseInt(m.group(2));
            year = Integer.parseInt(m.group(3));
            if (m.group(4) != null) {
                hour = Integer.parseInt(m.group(4));
                minute = Integer.parseInt(m.group(5));
                if (m.group(6) != null) second = Integer.parseInt(m.group(6));
            }
        }
        long value;
        try {
            java.time.LocalDateTime local = java.time.LocalDateTime.of(year, month, day, hour, minute, second);
            value = ticksOf(local) + fraction;
        } catch (java.time.DateTimeException e) {
            throw new FormatException("String '" + text + "' was not recognized as a valid DateTime.");
        }
        if (zone == null) return new Long64(value, KIND_UNSPECIFIED);
        long offsetTicks = 0;
        if (!"Z".equals(zone)) {
            String z = zone.replace(":", "");
            int sign = z.charAt(0) == '-' ? -1 : 1;
            offsetTicks = sign * (Integer.parseInt(z.substring(1, 3)) * 60L + Integer.parseInt(z.substring(3, 5))) * 60 * 10000000L;
        }
        long utc = value - offsetTicks;
        if ((styles & ADJUST_TO_UNIVERSAL) != 0) return new Long64(utc, KIND_UTC);
        long localOffset = java.util.TimeZone.getDefault().getOffset((utc - UNIX_EPOCH_TICKS) / TICKS_PER_MILLISECOND) * TICKS_PER_MILLISECOND;
        return new Long64(utc + localOffset, KIND_LOCAL);
    }

    private static long ticksOf(java.time.LocalDateTime local) {
        long seconds = local.toEpochSecond(java.time.ZoneOffset.UTC);
        return UNIX_EPOCH_TICKS + seconds * 10000000L;
    }

    /**
     * Formats with a .NET custom format: yyyy, yy, MM, M, dd, d, HH, H, hh, h, mm, m, ss, s, f to
     * fffffff (fraction digits), F to FFFFFFF (the same without trailing zeros), tt (AM/PM), K
     * ("Z" for UTC, the offset for local, nothing when unspecified), zzz (the offset); text in
     * quotes and characters after a backslash are copied, as is any other character.
     */
    public String format(String format) {
        java.time.LocalDateTime local = java.time.LocalDateTime.ofEpochSecond(
                Math.floorDiv(ticks - UNIX_EPOCH_TICKS, 10000000L), 0, java.time.ZoneOffset.UTC);
        long fraction = Math.floorMod(ticks - UNIX_EPOCH_TICKS, 10000000L);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < format.length()) {
            char c = format.charAt(i);
            int n = 1;
            while (i + n < format.length() && format.charAt(i + n) == c) n++;
            switch (c) {
                case 'y':
                    sb.append(n <= 2 ? pad(local.getYear() % 100, n) : pad(local.getYear(), n));
                    break;
                case 'M':
                    sb.append(pad(local.getMonthValue(), Math.min(n, 2)));
                    break;
                case 'd':
                    sb.append(pad(local.getDayOfMonth(), Math.min(n, 2)));
                    break;
                case 'H':
                    sb.append(pad(local.getHour(), Math.min(n, 2)));
                    break;
                case 'h':
                    sb.append(pad(local.getHour() % 12 == 0 ? 12 : local.getHour() % 12, Math.min(n, 2)));
                    break;
                case 'm':
                    sb.append(pad(local.getMinute(), Math.min(n, 2)));
                    break;
                case 's':
                    sb.append(pad(local.getSecond(), Math.min(n, 2)));
                    break;
                case 'f':
                case 'F': {
                    String digits = pad(fraction, 7).substring(0, Math.min(n, 7));
                    if (c == 'F') {
                        digits = digits.replaceAll("0+$", "");
                        if (digits.isEmpty() && sb.length() > 0 && sb.charAt(sb.length() - 1) == '.') sb.setLength(sb.length() - 1);
                    }
                    sb.append(digits);
                    break;
                }
                case 't':
                    sb.append(local.getHour() < 12 ? "AM" : "PM", 0, Math.min(n, 2));
                    break;
                case 'K':
                    for (int k = 0; k < n; k++) sb.append(zoneText(true));
                    break;
                case 'z':
                    sb.append(zoneText(false));
                    break;
                case '\'':
                case '"': {
                    int end = format.indexOf(c, i + 1);
                    if (end < 0) throw new FormatException("Cannot find a matching quote character for the character '" + c + "'.");
                    sb.append(format, i + 1, end);
                    n = end - i + 1;
                    break;
                }
                case '\\':
                    if (i + 1 < format.length()) sb.append(format.charAt(i + 1));
                    n = 2;
                    break;
                default:
                    for (int k = 0; k < n; k++) sb.append(c);
            }
            i += n;
        }
        return sb.toString();
    }

    private String zoneText(boolean forK) {
        if (kind == KIND_UTC) return forK ? "Z" : "+00:00";
        if (kind == KIND_UNSPECIFIED && forK) return "";
        int minutes = java.util.TimeZone.getDefault().getOffset((ticks - UNIX_EPOCH_TICKS) / TICKS_PER_MILLISECOND) / 60000;
        return (minutes < 0 ? "-" : "+") + pad(Math.abs(minutes) / 60, 2) + ":" + pad(Math.abs(minutes) % 60, 2);
    }

    private static String pad(long value, int width) {
        StringBuilder s = new StringBuilder(Long.toString(value));
        while (s.length() < width) s.insert(0, '0');
        return s.toString();
    }
}
