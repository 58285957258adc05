package com.aspose.slides.internal.path;

/**
 * A complex record whose data block holds an array of fixed-size elements.
 */
public class SimpleRecord extends UnknownRecord {

    /**
     * @param type record type
     * @param dataLength length of the data block in bytes
     */
    public SimpleRecord(int type, int dataLength) {
        super(type, dataLength);
    }
}
