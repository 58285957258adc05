package com.aspose.slides.internal.path;

import com.aspose.slides.internal.io.BinaryWriter;

/**
 * Represents a record that holds a raw 32-bit value.
 */
public class ValueRecord extends PathRecord {
    /**
     * Raw record value
     */
    private long value;

    /**
     * @param type record type
     * @param value raw value
     */
    public ValueRecord(int type, long value) {
        // The flag defaults to false here.
        super(type, false);
        this.value = value;
    }

    /**
     * @param type record type
     * @param flag record flag, written as bit 0x4000 of the type
     * @param value raw value
     */
    public ValueRecord(int type, boolean flag, long value) {
        super(type, flag);
        this.value = value;
    }

    /**
     * Copies type, flag and the full value, including any bits above 32.
     */
    public ValueRecord(ValueRecord another) {
        super(another.getType(), another.isFlag());
        this.value = another.getValue();
    }

    /**
     * Gets the record size.
     */
    @Override
    int getSize() {
        // 6 bytes: the 16-bit type written first, then the 32-bit value.
        return 6;
    }

    /**
     * Sets raw record value.
     *
     * @param value
     */
    public final void setValue(long value) {
        this.value = value;
    }

    /**
     * Writes raw record.
     *
     * @param writer Writer
     */
    @Override
    void write(BinaryWriter writer) {
        // The flag travels as 16384 (0x4000) ORed into the type, so a type already using that bit
        // writes the same as one with the flag set.
        writer.writeInt16((short) (getType() | (isFlag() ? 16384 : 0)));
        // Only the low 32 bits are written, though getValue still returns any higher bits held in
        // memory.
        writer.writeUInt32(this.value & 4294967295L);
    }

    /**
     * Gets raw record value.
     *
     * @return Raw record value.
     */
    public final long getValue() {
        return this.value;
    }
}
