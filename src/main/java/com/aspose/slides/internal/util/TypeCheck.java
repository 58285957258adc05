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

    /** The same as {@link #as(Object, Class)}. */
    public static <T> T asType(Object value, Class<T> type) {
        return as(value, type);
    }

    /** The same as {@link #isInstanceOf(Object, Class)}. */
    public static boolean isOfType(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /** The same as {@link #isInstanceOf(Object, Class)}. */
    public static boolean isType(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    /**
     * value, a boxed value, as type's boxed class (Double for double.class, for one); throws
     * ClassCastException when it is another kind of value.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unbox(Object value, Class<T> type) {
        Class<?> boxed = type == double.class ? Double.class : type == float.class ? Float.class
                : type == long.class ? Long.class : type == int.class ? Integer.class
                : type == short.class ? Short.class : type == byte.class ? Byte.class
                : type == boolean.class ? Boolean.class : type == char.class ? Character.class : type;
        return (T) boxed.cast(value);
    }
}
