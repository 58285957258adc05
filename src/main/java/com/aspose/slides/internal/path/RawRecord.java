package com.aspose.slides.internal.path;

import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;

/**
 * A structured record whose content is kept as the bytes read and written back unchanged.
 */
public class RawRecord extends StructuredRecord {
    private byte[] content = new byte[0];

    /**
     * @param recordType record type
     */
    public RawRecord(int recordType) {
        this.getHeader().setRecordType(recordType);
    }

    @Override
    public int getSize() {
        return this.content.length;
    }

    /**
     * Reads as many bytes as the header's length gives.
     */
    @Override
    protected void readFrom(BinaryReader reader) {
        this.content = reader.readBytes((int) this.getHeader().getRecordLength());
    }

    @Override
    public void writeTo(BinaryWriter writer) {
        writer.writeBytes(this.content);
    }
}
