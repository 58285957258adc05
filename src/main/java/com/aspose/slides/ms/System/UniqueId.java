package com.aspose.slides.ms.System;

/**
 * A {@link Guid} under the name the table style keys use.
 */
public class UniqueId extends Guid {
    /** The all-zero identifier; never change it, copy it. */
    public static final UniqueId EMPTY = new UniqueId();

    public UniqueId() {
    }

    public UniqueId(String text) {
        super(text);
    }

    @Override
    public UniqueId cloneValue() {
        UniqueId id = new UniqueId();
        copyTo(id);
        return id;
    }
}
