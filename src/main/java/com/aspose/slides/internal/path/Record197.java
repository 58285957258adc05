package com.aspose.slides.internal.path;

/**
 * Complex record of type 197: its data block is kept as read.
 */
public class Record197 extends UnknownRecord {

    /**
     * @param type record type
     * @param dataLength length of the data block in bytes
     */
    public Record197(int type, int dataLength) {
        super(type, dataLength);
    }
}
