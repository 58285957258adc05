package com.aspose.slides.internal.path;

/**
 * Complex record of type 192: its data block is kept as read.
 */
public class Record192 extends UnknownRecord {

    /**
     * @param type record type
     * @param dataLength length of the data block in bytes
     */
    public Record192(int type, int dataLength) {
        super(type, dataLength);
    }
}
