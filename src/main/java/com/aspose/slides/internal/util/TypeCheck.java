package com.aspose.slides.internal.util;

/**
 * Type tests and casts in the manner of C#'s "is" and "as".
 */
public class TypeCheck {
    /** True when value is non-null and an instance of type. */
    public static boolean isInstanceOf(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /** The same as {@link #isInstanceOf(Object, Class)}. */
    public static boolean isInstance(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /** The same as {@link #isInstanceOf(Object, Class)}. */
    public static boolean instanceOf(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /** The same as {@link #isInstanceOf(Object, Class)}. */
    public static boolean is(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /** The same as {@link #isInstanceOf(Object, Class)}. */
    public static boolean canCast(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /** value as type, or null when it is not one (C#'s "as"). */
    public static <T> T as(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * Converts value, of the .NET type with typeCode (13 Single, 14 Double), to int as
     * Convert.ToInt32 does: to the nearest whole number, halves to the even one.
     */
    public static int roundToInt(double value, int typeCode) {
        return (int) Math.rint(value);
    }
}
