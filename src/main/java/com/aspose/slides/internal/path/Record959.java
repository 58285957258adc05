package com.aspose.slides.internal.path;

/**
 * Value record of type 959.
 */
public class Record959 extends ValueRecord {

    /**
     * @param value raw value
     */
    public Record959(long value) {
        super(959, value);
    }
}
