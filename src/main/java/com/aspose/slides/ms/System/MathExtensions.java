package com.aspose.slides.ms.System;

/**
 * .NET's Math.Round under the name some callers use: halves round to the even neighbour.
 */
public class MathExtensions {
    public static double round(double value) {
        return Math.rint(value);
    }
}
