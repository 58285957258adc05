package com.aspose.slides.ms.System;

/**
 * .NET's GC calls that disposable classes make.
 */
public final class GC {
    private GC() {
    }

    /**
     * .NET skips the finalizer of an object disposed of explicitly. The Java classes here have no
     * finalizers, so there is nothing to skip.
     */
    public static void suppressFinalize(Object value) {
    }
}
