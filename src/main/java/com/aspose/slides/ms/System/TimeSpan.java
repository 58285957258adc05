/*
 * Stores a signed count of 100-nanosecond ticks and derives each part by integer division and
 * remainder. The factory methods round floating-point amounts to whole milliseconds. cloneTo and
 * copyTo write into another instance, which is why the shared ZERO and its aliases must be copied
 * before anyone writes to them. Equality and the hash code depend on ticks alone.
 */
package com.aspose.slides.ms.System;

/**
 * A time interval counted in ticks of 100 nanoseconds, as .NET's TimeSpan. It is a value: copy
 * (or cloneTo/copyTo into another) before keeping one that someone else holds.
 */
public class TimeSpan {
    public static final long TICKS_PER_MILLISECOND = 10000L;
    public static final long TICKS_PER_SECOND = TICKS_PER_MILLISECOND * 1000;
    public static final long TICKS_PER_MINUTE = TICKS_PER_SECOND * 60;
    public static final long TICKS_PER_HOUR = TICKS_PER_MINUTE * 60;
    /**
     * 864,000,000,000 ticks.
     */
    public static final long TICKS_PER_DAY = TICKS_PER_HOUR * 24;

    /** The zero interval; never change it, copy it. */
    public static final TimeSpan ZERO = new TimeSpan();
    /**
     * These four names are the same object as ZERO, so writing into any one of them changes them
     * all.
     */
    public static final TimeSpan zero = ZERO;
    public static final TimeSpan EMPTY = ZERO;
    public static final TimeSpan DEFAULT = ZERO;
    public static final TimeSpan DEFAULT_VALUE = ZERO;

    private long ticks;

    public TimeSpan() {
    }

    public TimeSpan(long ticks) {
        this.ticks = ticks;
    }

    /** The hours part, -23 to 23. */
    public int getHours() {
        // Java's / and % truncate toward zero, so negative intervals give negative parts: -90
        // minutes gives hours -1 and minutes -30.
        return (int) (ticks / TICKS_PER_HOUR % 24);
    }

    /** The minutes part, -59 to 59. */
    public int getMinutes() {
        return (int) (ticks / TICKS_PER_MINUTE % 60);
    }

    /** The seconds part, -59 to 59. */
    public int getSeconds() {
        return (int) (ticks / TICKS_PER_SECOND % 60);
    }

    public double getTotalSeconds() {
        return (double) ticks / TICKS_PER_SECOND;
    }

    /**
     * Rounded to the nearest millisecond, as .NET does.
     */
    private static TimeSpan interval(double value, long scale) {
        if (Double.isNaN(value)) throw new com.aspose.slides.exceptions.ArgumentException("TimeSpan does not accept floating point Not-a-Number values.");
        // The scale is a whole number of milliseconds, so this division is exact; fromSeconds(1.5)
        // gives 1500 ms, or 15,000,000 ticks.
        double milliseconds = value * (scale / TICKS_PER_MILLISECOND);
        // Math.round rounds halves up, so 0.0005 seconds is 0.5 ms and becomes 1 ms.
        return new TimeSpan(Math.round(milliseconds) * TICKS_PER_MILLISECOND);
    }

    public static TimeSpan fromHours(double hours) {
        return interval(hours, TICKS_PER_HOUR);
    }

    public static TimeSpan fromMinutes(double minutes) {
        return interval(minutes, TICKS_PER_MINUTE);
    }

    public static TimeSpan fromSeconds(double seconds) {
        return interval(seconds, TICKS_PER_SECOND);
    }

    public static TimeSpan add(TimeSpan a, TimeSpan b) {
        return new TimeSpan(a.ticks + b.ticks);
    }

    public TimeSpan copy() {
        return new TimeSpan(ticks);
    }

    public TimeSpan cloneValue() {
        return copy();
    }

    /** Sets target to this interval. */
    public void cloneTo(TimeSpan target) {
        // Does the same as copyTo.
        target.ticks = ticks;
    }

    public void copyTo(TimeSpan target) {
        target.ticks = ticks;
    }

    public static boolean notEquals(TimeSpan a, TimeSpan b) {
        return a.ticks != b.ticks;
    }

    public static boolean isDifferent(TimeSpan a, TimeSpan b) {
        return a.ticks != b.ticks;
    }

    @Override
    public boolean equals(Object obj) {
        // Any TimeSpan with the same tick count is equal, whichever instance holds it.
        return obj instanceof TimeSpan && ((TimeSpan) obj).ticks == ticks;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(ticks);
    }

    /**
     * [-][d.]hh:mm:ss[.fffffff], as .NET writes it.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        long t = ticks;
        // Negating the ticks lets the parts below print without signs, after a single leading '-'.
        if (t < 0) {
            sb.append('-');
            t = -t;
        }
        long days = t / TICKS_PER_DAY;
        if (days != 0) sb.append(days).append('.');
        // 93,784.5 seconds gives 1 day, which prints "1.", then "02:03:04".
        sb.append(String.format("%02d:%02d:%02d", t / TICKS_PER_HOUR % 24, t / TICKS_PER_MINUTE % 60, t / TICKS_PER_SECOND % 60));
        long fraction = t % TICKS_PER_SECOND;
        // The 5,000,000 remaining ticks print as ".5000000", giving "1.02:03:04.5000000".
        if (fraction != 0) sb.append(String.format(".%07d", fraction));
        return sb.toString();
    }
}
