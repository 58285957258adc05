package com.aspose.slides.internal.path;

/**
 * Value record of type 447.
 */
public class Record447 extends ValueRecord {

    /**
     * @param value raw value
     */
    public Record447(long value) {
        super(447, value);
    }
}
