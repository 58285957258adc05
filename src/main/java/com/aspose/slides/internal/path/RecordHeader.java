package com.aspose.slides.internal.path;

import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;

/**
 * The 8-byte header of a structured record: a 16-bit word holding the level in its low 4 bits
 * and the version in its high 12 bits (records of one type are told apart by their version, see
 * RecordCollectionBase.getItem), then the 16-bit type and the 32-bit length of the content.
 */
public class RecordHeader {
    private byte recordLevel;
    private short recordVersion;
    private int recordType;
    private long recordLength;

    public final byte getRecordLevel() {
        return this.recordLevel;
    }

    /**
     * Only the low 4 bits are written.
     */
    public final void setRecordLevel(byte value) {
        this.recordLevel = value;
    }

    public final short getRecordVersion() {
        return this.recordVersion;
    }

    /**
     * Only the low 12 bits are written.
     */
    public final void setRecordVersion(short value) {
        this.recordVersion = value;
    }

    public final int getRecordType() {
        return this.recordType;
    }

    public final void setRecordType(int value) {
        this.recordType = value;
    }

    /**
     * Length of the content in bytes, without this header.
     */
    public final long getRecordLength() {
        return this.recordLength;
    }

    public final void setRecordLength(long value) {
        this.recordLength = value;
    }

    /**
     * Reads the 8 bytes of a header.
     */
    public final void read(BinaryReader reader) {
        int word = reader.readUInt16();
        this.recordLevel = (byte) (word & 0xF);
        this.recordVersion = (short) (word >> 4);
        this.recordType = reader.readUInt16();
        this.recordLength = reader.readUInt32();
    }

    /**
     * Writes the 8 bytes of a header.
     */
    public final void write(BinaryWriter writer) {
        writer.writeUInt16((this.recordVersion & 0xFFF) << 4 | (this.recordLevel & 0xF));
        writer.writeUInt16(this.recordType & 0xFFFF);
        writer.writeUInt32(this.recordLength & 4294967295L);
    }
}
