package com.aspose.slides.internal.path;

/**
 * Complex record of type 937: its data block is kept as read.
 */
public class Record937 extends UnknownRecord {

    /**
     * @param type record type
     * @param dataLength length of the data block in bytes
     */
    public Record937(int type, int dataLength) {
        super(type, dataLength);
    }
}
