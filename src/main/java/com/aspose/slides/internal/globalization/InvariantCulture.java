package com.aspose.slides.internal.globalization;

/**
 * The invariant culture ({@link CultureInfo}) under the name some files ask it by.
 */
public final class InvariantCulture {
    private InvariantCulture() {
    }

    public static CultureInfo getInvariant() {
        return CultureInfo.getInvariantCulture();
    }
}
