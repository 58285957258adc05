package com.aspose.slides.ms.System;

/**
 * Text forms of long values.
 */
public class LongConverter {
    /**
     * The value in decimal, with '-' before negatives and no grouping.
     */
    public static String toString(long value) {
        return Long.toString(value);
    }
}
