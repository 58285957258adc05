package com.aspose.slides.ms.System;

/**
 * Boxes a number as an object, whose toString is its decimal text.
 */
public class NumberBoxing {
    public static Object box(int value) {
        return Integer.valueOf(value);
    }
}
