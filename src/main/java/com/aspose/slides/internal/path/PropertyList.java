package com.aspose.slides.internal.path;

import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;

/**
 * A structured record whose content is a RecordList; the header's version holds the number of
 * records.
 */
public class PropertyList extends StructuredRecord {
    private final RecordList records = new RecordList();

    /**
     * The header's level is 3, the record version that property tables carry.
     *
     * @param recordType record type
     */
    public PropertyList(int recordType) {
        this.getHeader().setRecordType(recordType);
        this.getHeader().setRecordLevel((byte) 3);
    }

    /**
     * Gets the records.
     */
    public final RecordList getRecords() {
        return this.records;
    }

    @Override
    public int getSize() {
        return this.records.getTotalSize();
    }

    /**
     * Reads as many records as the header's version gives.
     */
    @Override
    protected void readFrom(BinaryReader reader) {
        this.records.clear();
        this.records.readRecords(reader, 0, this.getHeader().getRecordVersion());
    }

    /**
     * Writes the header, with the number of records as its version, then the records.
     */
    @Override
    public void write(BinaryWriter writer) {
        this.getHeader().setRecordVersion((short) this.records.getCount());
        super.write(writer);
    }

    @Override
    public void writeTo(BinaryWriter writer) {
        this.records.write(writer);
    }
}
