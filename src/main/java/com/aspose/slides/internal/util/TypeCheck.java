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
     * A boxed number converted to int as C#'s unchecked cast does: a fractional part is dropped
     * and the low 32 bits are kept, so 2147483648.0 gives -2147483648. typeCode names the source
     * type (.NET TypeCode: 9 Int32, 11 Int64, 14 Double) and does not change the result.
     */
    public static int castToInt(Object value, int typeCode) {
        return (int) ((Number) value).longValue();
    }

    /**
     * A boxed number converted to long as C#'s unchecked cast does; typeCode as for castToInt.
     */
    public static long castToLong(Object value, int typeCode) {
        return ((Number) value).longValue();
    }

    /** The same as {@link #as(Object, Class)}. */
    public static <T> T asType(Object value, Class<T> type) {
        return as(value, type);
    }

    /**
     * A boxed value taken as type, which may be a primitive class such as byte.class; a value of
     * another type throws ClassCastException where it is used.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unbox(Object value, Class<T> type) {
        return (T) value;
    }

    /** The same as {@link #unbox(Object, Class)}. */
    public static <T> T unboxAs(Object value, Class<T> type) {
        return unbox(value, type);
    }

    /** The class itself, standing for C#'s typeof. */
    public static <T> Class<T> typeOf(Class<T> type) {
        return type;
    }
}
