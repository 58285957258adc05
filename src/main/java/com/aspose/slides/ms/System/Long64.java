package com.aspose.slides.ms.System;

/**
 * A 64-bit value held as an object, where .NET code passes a ulong or a nullable long.
 */
public final class Long64 {
    private final long value;

    private Long64(long value) {
        this.value = value;
    }

    public static Long64 of(long value) {
        return new Long64(value);
    }

    public long value() {
        return this.value;
    }
}
