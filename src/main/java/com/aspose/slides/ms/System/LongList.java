package com.aspose.slides.ms.System;

import java.util.Arrays;

/**
 * Views an array as a list, to hand it to a collection's constructor.
 */
public class LongList {
    /** The array as a fixed-size list; changes write through. */
    public static <T> java.util.List<T> wrap(T[] array) {
        return Arrays.asList(array);
    }
}
