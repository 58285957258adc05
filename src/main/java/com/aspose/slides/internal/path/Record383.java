package com.aspose.slides.internal.path;

/**
 * Value record of type 383.
 */
public class Record383 extends ValueRecord {

    /**
     * @param value raw value
     */
    public Record383(long value) {
        super(383, value);
    }
}
