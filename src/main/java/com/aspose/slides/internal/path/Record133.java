package com.aspose.slides.internal.path;

/**
 * Value record of type 133.
 */
public class Record133 extends ValueRecord {

    /**
     * @param value raw value
     */
    public Record133(long value) {
        super(133, value);
    }
}
