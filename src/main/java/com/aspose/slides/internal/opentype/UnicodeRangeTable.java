package com.aspose.slides.internal.opentype;

/**
 * The Unicode range fields of the "OS/2" table: 128 bits in four 32-bit fields at offset 42, each
 * bit telling that the font covers one Unicode range (bit 0 Basic Latin, bit 13 Arabic, ...).
 */
public class UnicodeRangeTable extends OpenTypeTable {
    private final long[] rangeBits = new long[4];

    public UnicodeRangeTable(long offset) {
        super(offset);
    }

    @Override
    public void read(FontReader reader) {
        reader.seek(this.offset + 42);
        for (int i = 0; i < 4; i++)
            this.rangeBits[i] = reader.readUInt32();
    }

    /**
     * The four fields, bits 0 to 31 first.
     */
    public final long[] getRangeBits() {
        return this.rangeBits;
    }
}
