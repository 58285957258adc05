package com.aspose.slides.internal.opentype;

/**
 * Mark glyph sets of the "GDEF" table: coverage tables, each a set of mark glyphs that a lookup
 * can filter by.
 */
public class MarkGlyphSets extends OpenTypeTable {
    private CoverageTable[] coverages = new CoverageTable[0];

    public MarkGlyphSets(long offset) {
        super(offset);
    }

    /**
     * Reads the format, the count and the 32-bit offsets of the coverage tables, relative to this
     * table.
     */
    @Override
    public void read(FontReader reader) {
        reader.seek(this.offset + 2);
        int count = reader.readUInt16();
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++)
            offsets[i] = reader.readUInt32();
        this.coverages = new CoverageTable[count];
        for (int i = 0; i < count; i++)
            this.coverages[i] = readTable(new CoverageTable(this.offset + offsets[i]), reader);
    }

    public final CoverageTable[] getCoverages() {
        return this.coverages;
    }
}
