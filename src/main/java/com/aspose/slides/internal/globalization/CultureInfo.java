package com.aspose.slides.internal.globalization;

/**
 * A culture handed to parse and format calls. The library parses and formats with the invariant
 * culture only: "." as the decimal separator, "," for groups, "-" for the sign.
 */
public final class CultureInfo {
    private static final CultureInfo INVARIANT = new CultureInfo();

    private CultureInfo() {
    }

    public static CultureInfo getInvariantCulture() {
        return INVARIANT;
    }
}
