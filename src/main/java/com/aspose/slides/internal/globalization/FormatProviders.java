package com.aspose.slides.internal.globalization;

/**
 * The invariant culture ({@link CultureInfo}) under the name some files ask it by.
 */
public final class FormatProviders {
    private FormatProviders() {
    }

    public static CultureInfo getDefault() {
        return CultureInfo.getInvariantCulture();
    }

    public static CultureInfo getProvider() {
        return CultureInfo.getInvariantCulture();
    }
}
