package com.aspose.slides.internal.path;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;

/**
 * A container record: its content is a sequence of child records, each with its own header.
 */
public abstract class RecordCollectionBase extends StructuredRecord {
    private final List<StructuredRecord> items = new List<StructuredRecord>();

    /**
     * Returns the valid children as pairs of record type and instance; Integer.MAX_VALUE in the
     * instance slot accepts any instance.
     */
    protected abstract int[] getChildIds();

    /**
     * Gets the children, in the order they are written.
     */
    public final List<StructuredRecord> getItems() {
        return this.items;
    }

    /**
     * Returns the first child of the given type, or null.
     */
    protected final StructuredRecord getChild(int recordType) {
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get_Item(i).getHeader().getRecordType() == recordType)
                return this.items.get_Item(i);
        }
        return null;
    }

    /**
     * Returns the ItemRecord child (type 4026) with the given instance, or null.
     */
    protected final ItemRecord getItem(short instance) {
        for (int i = 0; i < this.items.size(); i++) {
            StructuredRecord item = this.items.get_Item(i);
            if (item instanceof ItemRecord && item.getHeader().getRecordVersion() == instance)
                return (ItemRecord) item;
        }
        return null;
    }

    /**
     * Each child takes its 8-byte header plus its content.
     */
    @Override
    public int getSize() {
        int size = 0;
        for (int i = 0; i < this.items.size(); i++)
            size += 8 + this.items.get_Item(i).getSize();
        return size;
    }

    /**
     * Reads children until the header's length is used up. A child whose type and instance
     * getChildIds does not list is skipped.
     */
    @Override
    protected void readFrom(BinaryReader reader) {
        this.items.clear();
        long remaining = this.getHeader().getRecordLength();
        while (remaining >= 8) {
            RecordHeader childHeader = new RecordHeader();
            childHeader.read(reader);
            remaining -= 8 + childHeader.getRecordLength();
            if (isValidChild(childHeader)) {
                this.items.addItem(StructuredRecord.readContent(childHeader, reader));
            } else {
                reader.readBytes((int) childHeader.getRecordLength());
            }
        }
    }

    private boolean isValidChild(RecordHeader childHeader) {
        int[] ids = getChildIds();
        for (int i = 0; i + 1 < ids.length; i += 2) {
            if (ids[i] == childHeader.getRecordType()
                    && (ids[i + 1] == Integer.MAX_VALUE || ids[i + 1] == childHeader.getRecordVersion()))
                return true;
        }
        return false;
    }

    /**
     * Writes every child with its header.
     */
    @Override
    public void writeTo(BinaryWriter writer) {
        for (int i = 0; i < this.items.size(); i++)
            this.items.get_Item(i).write(writer);
    }
}
