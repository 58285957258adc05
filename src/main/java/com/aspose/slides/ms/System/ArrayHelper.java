package com.aspose.slides.ms.System;

import com.aspose.slides.internal.paths.CommonUtils;

import java.util.Arrays;

/**
 * Array operations of .NET's Array that Java arrays lack: asIterable views an array as a list
 * (changes write through, its size is fixed); boxBytes and boxLongs box each element;
 * createInstance makes an array of a type and length, and unbox gives such an array back.
 */
public class ArrayHelper {
    public static <T> java.util.List<T> asIterable(T[] array) {
        return Arrays.asList(array);
    }

    public static Byte[] boxBytes(byte[] values) {
        return CommonUtils.toByteObjects(values);
    }

    public static Long[] boxLongs(long[] values) {
        Long[] boxed = new Long[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return boxed;
    }

    /**
     * A new array of elementType with length elements, as .NET's Array.CreateInstance makes one
     * of a value type: each element is 0 or false for a primitive type, else a new instance made
     * by the type's no-argument constructor (a value such as PointWrapper).
     */
    public static Object createInstance(Class<?> elementType, int length) {
        Object array = java.lang.reflect.Array.newInstance(elementType, length);
        if (!elementType.isPrimitive()) {
            try {
                for (int i = 0; i < length; i++)
                    java.lang.reflect.Array.set(array, i, elementType.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(elementType.getName() + " has no public no-argument constructor", e);
            }
        }
        return array;
    }

    /**
     * The array made by createInstance, to be cast to its type.
     */
    public static Object unbox(Object array) {
        return array;
    }
}
