package com.aspose.slides.internal.path;

import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;

/**
 * Record of type 4091 holding an unsigned 32-bit value.
 */
public class IntegerRecord extends StructuredRecord {

    /**
     * Stored value
     */
    private long value;

    /**
     * Instantiates a new instance object.
     */
    IntegerRecord() {
        this.getHeader().setRecordType(4091);
    }

    /**
     * Gets Content size
     */
    @Override
    public int getSize() {
        // 4 bytes, matching the single writeUInt32 in writeTo.
        return 4;
    }

    /**
     * Sets the value.
     *
     * @param value new value
     */
    public final void setValue(long value) {
        // Any long is accepted, but only the low 32 bits are ever written.
        this.value = value;
    }

    /**
     * Reads content from the specified BinaryReader.
     *
     * @param reader Binary reader
     */
    @Override
    protected void readFrom(BinaryReader reader) {
        this.value = reader.readUInt32();
    }

    /**
     * Writes content to the specified BinaryWriter.
     *
     * @param writer Output binary writer
     */
    @Override
    public void writeTo(BinaryWriter writer) {
        // The mask drops bits above 32, so 4294967296 is written as 0.
        writer.writeUInt32(this.value & 4294967295L);
    }
}
