package com.aspose.slides.internal.path;

/**
 * Complex record of type 896: its data block is kept as read.
 */
public class Record896 extends UnknownRecord {

    /**
     * @param type record type
     * @param dataLength length of the data block in bytes
     */
    public Record896(int type, int dataLength) {
        super(type, dataLength);
    }
}
