package com.aspose.slides.internal.path;

import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;

/**
 * A complex record: its 6-byte entry carries the length of a data block, and the block itself is
 * written after the entries of all records of the list (see RecordList).
 */
public class UnknownRecord extends PathRecord {
    /**
     * The data block; its length is fixed when the entry is read.
     */
    private byte[] data;

    /**
     * @param type record type
     * @param dataLength length of the data block in bytes
     */
    public UnknownRecord(int type, int dataLength) {
        super(type, false);
        this.data = new byte[dataLength];
    }

    /**
     * @param type record type
     * @param data the data block, kept as given
     */
    protected UnknownRecord(int type, byte[] data) {
        super(type, false);
        this.data = data;
    }

    /**
     * The data block, as read or given.
     */
    final byte[] getData() {
        return this.data;
    }

    /**
     * Writes the entry: the type with the complex bit 0x8000 (and the flag as 0x4000), then the
     * length of the data block.
     */
    @Override
    void write(BinaryWriter writer) {
        writer.writeInt16((short) (getType() | 0x8000 | (isFlag() ? 0x4000 : 0)));
        writer.writeUInt32(this.data.length & 4294967295L);
    }

    /**
     * The 6-byte entry plus the data block.
     */
    @Override
    int getSize() {
        return 6 + this.data.length;
    }

    /**
     * Reads the data block, as many bytes as the entry gave.
     */
    void readData(BinaryReader reader) {
        this.data = reader.readBytes(this.data.length);
    }

    /**
     * Writes the data block.
     */
    void writeData(BinaryWriter writer) {
        writer.writeBytes(this.data);
    }
}
