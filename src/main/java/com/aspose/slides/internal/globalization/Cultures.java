package com.aspose.slides.internal.globalization;

/**
 * The invariant culture ({@link CultureInfo}) under the name some files ask it by.
 */
public final class Cultures {
    private Cultures() {
    }

    public static CultureInfo invariant() {
        return CultureInfo.getInvariantCulture();
    }

    public static CultureInfo getInvariant() {
        return CultureInfo.getInvariantCulture();
    }

    public static CultureInfo getInvariantCulture() {
        return CultureInfo.getInvariantCulture();
    }
}
