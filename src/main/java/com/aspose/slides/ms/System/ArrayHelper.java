package com.aspose.slides.ms.System;

import java.util.Arrays;

/**
 * Array operations of .NET's Array that Java arrays lack: asIterable views an array as a list
 * (changes write through, its size is fixed); boxBytes and boxLongs box each element.
 */
public class ArrayHelper {
    public static <T> java.util.List<T> asIterable(T[] array) {
        return Arrays.asList(array);
    }

    public static Byte[] boxBytes(byte[] values) {
        Byte[] boxed = new Byte[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return boxed;
    }

    public static Long[] boxLongs(long[] values) {
        Long[] boxed = new Long[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return boxed;
    }
}
