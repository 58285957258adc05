/*
 * Reads a coverage table from font data into inclusive glyph ranges and tests whether a glyph is
 * in them. read seeks to the offset, reads format and count once, then stores each entry as a
 * one-glyph range or a start and end pair; contains scans the ranges in order.
 */
package com.aspose.slides.internal.opentype;

/**
 * Coverage table: a set of glyphs, format 1 as a glyph array, format 2 as glyph ranges.
 */
public class CoverageTable extends OpenTypeTable {
    private int[] rangeStarts = new int[0];
    private int[] rangeEnds = new int[0];

    public CoverageTable(long offset) {
        super(offset);
    }

    @Override
    public void read(FontReader reader) {
        reader.seek(this.offset);
        int format = reader.readUInt16();
        int count = reader.readUInt16();
        this.rangeStarts = new int[count];
        this.rangeEnds = new int[count];
        for (int i = 0; i < count; i++) {
            if (format == 1) {
                this.rangeStarts[i] = this.rangeEnds[i] = reader.readUInt16();
            } else if (format == 2) {
                this.rangeStarts[i] = reader.readUInt16();
                this.rangeEnds[i] = reader.readUInt16();
                // The start coverage index is skipped, so contains tells only whether a glyph is
                // covered, not its coverage index.
                reader.readUInt16(); // start coverage index
            } else {
                // The format is checked inside the loop, so a count of 0 accepts any format and
                // leaves the table empty.
                throw new FontTableException("Unknown coverage format " + format);
            }
        }
    }

    public final boolean contains(GlyphId glyph) {
        int index = glyph.getIndex();
        for (int i = 0; i < this.rangeStarts.length; i++) {
            if (index >= this.rangeStarts[i] && index <= this.rangeEnds[i])
                return true;
        }
        return false;
    }
}
