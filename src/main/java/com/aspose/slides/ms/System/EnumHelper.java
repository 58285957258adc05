package com.aspose.slides.ms.System;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * .NET's Enum operations for enumerations written as classes of public static final int or long
 * constants.
 */
public final class EnumHelper {
    private EnumHelper() {
    }

    /**
     * The name of the first constant of type equal to value; for a value no constant has, its
     * decimal digits.
     */
    public static String getName(Class<?> type, long value) {
        for (Field field : type.getFields()) {
            int modifiers = field.getModifiers();
            Class<?> fieldType = field.getType();
            if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
                    && (fieldType == int.class || fieldType == long.class)) {
                try {
                    if (((Number) field.get(null)).longValue() == value) {
                        return field.getName();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return Long.toString(value);
    }
}
