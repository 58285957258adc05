package com.aspose.slides.ms.System;

/**
 * .NET's Int32 operations.
 */
public final class IntegerHelper {
    private IntegerHelper() {
    }

    /**
     * The decimal digits of value, with a leading '-' when it is negative, whatever the locale.
     */
    public static String toText(int value) {
        return Integer.toString(value);
    }
}
