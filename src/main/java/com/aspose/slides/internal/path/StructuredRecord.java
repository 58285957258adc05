package com.aspose.slides.internal.path;

import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;

/**
 * A record of the old binary format: an 8-byte RecordHeader followed by getSize() bytes of
 * content. Containers (RecordCollectionBase) hold further records as their content.
 */
public abstract class StructuredRecord {
    private final RecordHeader header = new RecordHeader();

    /**
     * Gets the header; the subclasses set their type (and version and level) on it.
     */
    public final RecordHeader getHeader() {
        return this.header;
    }

    /**
     * Gets the content size in bytes, without the header.
     */
    public abstract int getSize();

    /**
     * Reads the content; the header has been read already.
     */
    protected abstract void readFrom(BinaryReader reader);

    /**
     * Writes the content, without the header.
     */
    public abstract void writeTo(BinaryWriter writer);

    /**
     * Writes the header, with getSize() as the length, then the content.
     */
    public void write(BinaryWriter writer) {
        this.header.setRecordLength(getSize());
        this.header.write(writer);
        writeTo(writer);
    }

    /**
     * Reads one record: its header, then the content into the class that the type names. A type
     * that no class here names is kept as a RawRecord.
     */
    public static StructuredRecord read(BinaryReader reader) {
        RecordHeader header = new RecordHeader();
        header.read(reader);
        return readContent(header, reader);
    }

    /**
     * Creates the record for the header's type, takes the header over and reads the content.
     */
    static StructuredRecord readContent(RecordHeader header, BinaryReader reader) {
        StructuredRecord record;
        switch (header.getRecordType()) {
            case 4026:
                record = new ItemRecord("", (short) 0);
                break;
            case 4033:
                record = new ListRecord();
                break;
            case 4035:
                record = new TypeRecord();
                break;
            case 4051:
                record = new ChildRecord();
                break;
            case 4068:
                record = new RecordCollection();
                break;
            case 4078:
                record = new TransitionCollection(0);
                break;
            case 4091:
                record = new IntegerRecord();
                break;
            case 4100:
                record = new HeaderRecord();
                break;
            case 4101:
                record = new ParagraphTab();
                break;
            case 4102:
                record = new TabStopCollection(0);
                break;
            case 4110:
                record = new HeaderCollection();
                break;
            case 4114:
                record = new TimeRecord();
                break;
            default:
                record = new RawRecord(header.getRecordType());
        }

        record.header.setRecordLevel(header.getRecordLevel());
        record.header.setRecordVersion(header.getRecordVersion());
        record.header.setRecordLength(header.getRecordLength());
        record.readFrom(reader);
        return record;
    }
}
