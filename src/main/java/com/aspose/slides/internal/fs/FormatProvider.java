package com.aspose.slides.internal.fs;

import com.aspose.slides.internal.globalization.CultureInfo;

/**
 * The invariant culture ({@link CultureInfo}) under the name some files ask it by.
 */
public final class FormatProvider {
    private FormatProvider() {
    }

    public static CultureInfo getDefault() {
        return CultureInfo.getInvariantCulture();
    }
}
