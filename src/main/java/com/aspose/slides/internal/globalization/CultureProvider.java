package com.aspose.slides.internal.globalization;

/**
 * The invariant culture ({@link CultureInfo}) under the name some files ask it by.
 */
public final class CultureProvider {
    private CultureProvider() {
    }

    public static CultureInfo getInvariantCulture() {
        return CultureInfo.getInvariantCulture();
    }

    public static CultureInfo getCulture() {
        return CultureInfo.getInvariantCulture();
    }

    public static CultureInfo getFormatProvider() {
        return CultureInfo.getInvariantCulture();
    }
}
