package com.aspose.slides.ms.System;

/**
 * .NET's Int32 operations: box gives the value as an object, whose toString is its decimal
 * text.
 */
public class Int32Helper {
    public static Object box(int value) {
        return Integer.valueOf(value);
    }

    /**
     * The decimal digits of value, with a leading '-' when it is negative, whatever the locale.
     */
    public static String toText(int value) {
        return Integer.toString(value);
    }
}
