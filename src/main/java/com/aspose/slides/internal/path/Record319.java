package com.aspose.slides.internal.path;

/**
 * Value record of type 319.
 */
public class Record319 extends ValueRecord {

    /**
     * @param value raw value
     */
    public Record319(long value) {
        super(319, value);
    }
}
