package com.aspose.slides.internal.path;

/**
 * Value record of type 195.
 */
public class Record195 extends ValueRecord {

    /**
     * @param value raw value
     */
    public Record195(long value) {
        super(195, value);
    }
}
