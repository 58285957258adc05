package com.aspose.slides.internal.path;

/**
 * Value record of type 511.
 */
public class Record511 extends ValueRecord {

    /**
     * @param value raw value
     */
    public Record511(long value) {
        super(511, value);
    }
}
