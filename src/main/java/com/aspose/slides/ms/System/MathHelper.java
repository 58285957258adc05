package com.aspose.slides.ms.System;

/**
 * .NET's Math operations where they differ from java.lang.Math: round rounds halves to the even
 * neighbour (banker's rounding), as Math.Round does.
 */
public class MathHelper {
    public static double round(double value) {
        return Math.rint(value);
    }

    public static float round(float value) {
        return (float) Math.rint(value);
    }

    /** Drops the fraction, towards zero. */
    public static double truncate(double value) {
        return value < 0 ? Math.ceil(value) : Math.floor(value);
    }

    /** Drops the fraction, towards zero. */
    public static float truncate(float value) {
        return (float) truncate((double) value);
    }

    public static double sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double sin(double value) {
        return Math.sin(value);
    }

    public static double cos(double value) {
        return Math.cos(value);
    }

    public static double atan(double value) {
        return Math.atan(value);
    }

    public static double pow(double x, double y) {
        return Math.pow(x, y);
    }

    public static double min(double a, double b) {
        return Math.min(a, b);
    }

    public static double max(double a, double b) {
        return Math.max(a, b);
    }

    public static float min(float a, float b) {
        return Math.min(a, b);
    }

    public static float max(float a, float b) {
        return Math.max(a, b);
    }

    public static double maxDouble(double a, double b) {
        return Math.max(a, b);
    }

    public static float abs(float value) {
        return Math.abs(value);
    }

    public static double abs(double value) {
        return Math.abs(value);
    }

    public static double absDouble(double value) {
        return Math.abs(value);
    }

    public static float absFloat(float value) {
        return Math.abs(value);
    }

    public static long absLong(long value) {
        return Math.abs(value);
    }

    /** Rounds halves to even and converts to int. */
    public static int roundToInt(float value) {
        return (int) Math.rint(value);
    }

    public static int minInt(int a, int b) {
        return Math.min(a, b);
    }

    public static int maxInt(int a, int b) {
        return Math.max(a, b);
    }

    /** The angle of the point (x, y) from the x axis, in radians from -pi to pi. */
    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }
}
