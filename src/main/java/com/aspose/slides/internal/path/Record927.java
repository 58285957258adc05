package com.aspose.slides.internal.path;

/**
 * Value record of type 927.
 */
public class Record927 extends ValueRecord {

    /**
     * @param value raw value
     */
    public Record927(long value) {
        super(927, value);
    }
}
