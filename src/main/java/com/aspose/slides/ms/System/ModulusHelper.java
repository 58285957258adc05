package com.aspose.slides.ms.System;

/**
 * Integer helpers of .NET's Math: max of two ints.
 */
public class ModulusHelper {
    public static int max(int a, int b) {
        return Math.max(a, b);
    }
}
