package com.aspose.slides.internal.numeric;

/**
 * Integer conversions in the manner of C#'s unchecked casts.
 */
public class NumericCast {
    /**
     * Keeps the low 16 bits, as an unsigned value from 0 to 65535.
     */
    public static int toUInt16(int value) {
        return value & 0xFFFF;
    }
}
