package com.aspose.slides.ms.System;

/**
 * .NET's Char operations.
 */
public final class CharClass {
    private CharClass() {
    }

    /**
     * The one-character string holding value.
     */
    public static String toString(char value) {
        return String.valueOf(value);
    }
}
