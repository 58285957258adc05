package com.aspose.slides.internal.path;

/**
 * Value record of type 196.
 */
public class Record196 extends ValueRecord {

    /**
     * @param value raw value
     */
    public Record196(long value) {
        super(196, value);
    }
}
