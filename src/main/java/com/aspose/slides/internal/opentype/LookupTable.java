package com.aspose.slides.internal.opentype;

/**
 * Lookup table: its type, its flag and, when the flag selects one, the index of its mark
 * filtering set, which follows the subtable offsets.
 */
public class LookupTable extends OpenTypeTable {
    private int lookupType;
    private LookupFlag lookupFlag;
    private int markFilteringSet;

    public LookupTable(long offset) {
        super(offset);
    }

    @Override
    public void read(FontReader reader) {
        reader.seek(this.offset);
        this.lookupType = reader.readUInt16();
        this.lookupFlag = new LookupFlag(reader.readUInt16());
        int subTableCount = reader.readUInt16();
        if (this.lookupFlag.useMarkFilteringSet()) {
            reader.seek(reader.getPosition() + 2L * subTableCount);
            this.markFilteringSet = reader.readUInt16();
        }
    }

    public final int getLookupType() {
        return this.lookupType;
    }

    public final LookupFlag getLookupFlag() {
        return this.lookupFlag;
    }

    public final int getMarkFilteringSet() {
        return this.markFilteringSet;
    }
}
