package com.aspose.slides.internal.path;

/**
 * Value record of type 385.
 */
public class Record385 extends ValueRecord {

    /**
     * @param value raw value
     */
    public Record385(long value) {
        super(385, value);
    }
}
