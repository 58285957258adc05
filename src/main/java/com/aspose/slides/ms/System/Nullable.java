package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.InvalidOperationException;

/**
 * A value that may be absent, in the manner of .NET's Nullable&lt;T&gt;: getValue throws
 * InvalidOperationException when there is none.
 */
public final class Nullable<T> {
    private final T value;

    /** The given value; null gives none. */
    public Nullable(T value) {
        this.value = value;
    }

    public T getValue() {
        if (value == null) {
            throw new InvalidOperationException("Nullable object must have a value.");
        }
        return value;
    }
}
