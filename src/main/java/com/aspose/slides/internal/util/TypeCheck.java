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

    /** C#'s typeof: the class itself. */
    public static Class<?> typeOf(Class<?> type) {
        return type;
    }

    /** value as type, or null when it is not one (C#'s "as"). */
    public static <T> T as(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** The same as {@link #isInstanceOf(Object, Class)}. */
    public static boolean isOfType(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /** The same as {@link #isInstanceOf(Object, Class)}. */
    public static boolean implementsInterface(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /**
     * value cast to type, as C#'s unboxing cast: a primitive type (int.class) takes its boxed
     * value; null for a reference type stays null. Throws ClassCastException when value is not
     * one.
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value, Class<T> type) {
        if (value == null) {
            if (type.isPrimitive()) throw new NullPointerException("A null value cannot be unboxed.");
            return null;
        }
        Class<?> boxed = type.isPrimitive() ? boxedType(type) : type;
        if (!boxed.isInstance(value))
            throw new ClassCastException(value.getClass().getName() + " cannot be cast to " + type.getName());
        return (T) value;
    }

    /** The same as {@link #cast(Object, Class)}. */
    public static <T> T castTo(Object value, Class<T> type) {
        return cast(value, type);
    }

    /** The same as {@link #cast(Object, Class)}. */
    public static <T> T unboxTo(Object value, Class<T> type) {
        return cast(value, type);
    }

    /**
     * C#'s default(T): zero of a number type, false, '\0', else null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T defaultValue(Class<T> type) {
        Class<?> boxed = type.isPrimitive() ? boxedType(type) : type;
        if (boxed == Integer.class) return (T) Integer.valueOf(0);
        if (boxed == Long.class) return (T) Long.valueOf(0);
        if (boxed == Double.class) return (T) Double.valueOf(0);
        if (boxed == Float.class) return (T) Float.valueOf(0);
        if (boxed == Short.class) return (T) Short.valueOf((short) 0);
        if (boxed == Byte.class) return (T) Byte.valueOf((byte) 0);
        if (boxed == Boolean.class) return (T) Boolean.FALSE;
        if (boxed == Character.class) return (T) Character.valueOf('\0');
        return null;
    }

    private static Class<?> boxedType(Class<?> primitive) {
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == double.class) return Double.class;
        if (primitive == float.class) return Float.class;
        if (primitive == short.class) return Short.class;
        if (primitive == byte.class) return Byte.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == char.class) return Character.class;
        return primitive;
    }

    /**
     * C#'s unchecked (int) cast of a number: the fraction dropped (towards zero) and the low 32
     * bits kept, so 2147483648.0 (2 to the 31) gives int.MinValue. sourceTypeCode is the .NET
     * TypeCode of the value's type (13 float, 14 double) and changes nothing here.
     */
    public static int castToInt32(double value, int sourceTypeCode) {
        return (int) (long) value;
    }

    /**
     * C#'s (long) cast of a number: the fraction dropped (towards zero). sourceTypeCode is the
     * .NET TypeCode of the value's type (13 float, 14 double) and changes nothing here.
     */
    public static long castToInt64(double value, int sourceTypeCode) {
        return (long) value;
    }

    // The same casts under the other names callers use: to int ...

    /** The same as {@link #castToInt32(double, int)}. */
    public static int castToInt(double value, int sourceTypeCode) { return castToInt32(value, sourceTypeCode); }
    /** The same as {@link #castToInt32(double, int)}. */
    public static int roundToInt(double value, int sourceTypeCode) { return castToInt32(value, sourceTypeCode); }
    /** The same as {@link #castToInt32(double, int)}. */
    public static int toInt(double value, int sourceTypeCode) { return castToInt32(value, sourceTypeCode); }
    /** The same as {@link #castToInt32(double, int)}. */
    public static int toInt32(double value, int sourceTypeCode) { return castToInt32(value, sourceTypeCode); }
    /** The same as {@link #castToInt32(double, int)}. */
    public static int convertToInt(double value, int sourceTypeCode) { return castToInt32(value, sourceTypeCode); }
    /** The same as {@link #castToInt32(double, int)}. */
    public static int truncateToInt(double value, int sourceTypeCode) { return castToInt32(value, sourceTypeCode); }
    /** The same as {@link #castToInt32(double, int)}. */
    public static int formatScaled(double value, int sourceTypeCode) { return castToInt32(value, sourceTypeCode); }

    // ... and to long.

    /** The same as {@link #castToInt64(double, int)}. */
    public static long toLong(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long castToLong(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long convertToInt64(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long ensureLongRange(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long truncateToLong(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long formatScaledLong(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long roundTo(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long ensureRange(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long convert(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long checkedCast(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long limit(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long limitDigits(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long limitDigitsBoxed(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long truncate(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long roundToDigits(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long formatWithPrecision(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long changeType(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long castNumber(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long formatValue(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long formatNumber(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }
    /** The same as {@link #castToInt64(double, int)}. */
    public static long formatDouble(double value, int sourceTypeCode) { return castToInt64(value, sourceTypeCode); }

    /** The same as {@link #as(Object, Class)}. */
    public static <T> T asType(Object value, Class<T> type) {
        return as(value, type);
    }

    /** The same as {@link #cast(Object, Class)}. */
    public static <T> T unbox(Object value, Class<T> type) {
        return cast(value, type);
    }

    /** The same as {@link #unbox(Object, Class)}. */
    public static <T> T unboxAs(Object value, Class<T> type) {
        return unbox(value, type);
    }

    /** The same as {@link #isInstanceOf(Object, Class)}. */
    public static boolean isType(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /**
     * An angle in radians as the nearest whole number of 60000ths of a degree, the unit path
     * angles are read back in: 2 * PI gives 21600000.
     */
    public static long round(double value, int sourceTypeCode) {
        return Math.round(Math.toDegrees(value) * 60000);
    }
}
