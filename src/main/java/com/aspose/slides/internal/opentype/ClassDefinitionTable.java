/*
 * Reads a class definition table from font data and answers which class a glyph belongs to. read
 * seeks to the table's offset and stores either format as three parallel arrays of inclusive glyph
 * ranges and their classes, with format 1 turned into one-glyph ranges; getGlyphClass then scans
 * those ranges in order.
 */
package com.aspose.slides.internal.opentype;

/**
 * Class definition table: assigns a class to glyphs, format 1 as an array of classes from a start
 * glyph, format 2 as ranges of glyphs with one class each. Glyphs not listed are class 0.
 */
public class ClassDefinitionTable extends OpenTypeTable {
    private int[] rangeStarts = new int[0];
    private int[] rangeEnds = new int[0];
    private int[] rangeClasses = new int[0];

    public ClassDefinitionTable(long offset) {
        super(offset);
    }

    @Override
    public void read(FontReader reader) {
        reader.seek(this.offset);
        int format = reader.readUInt16();
        if (format == 1) {
            int startGlyph = reader.readUInt16();
            int count = reader.readUInt16();
            // allocate replaces all three arrays together so they keep one length; a count of 0
            // leaves them empty.
            allocate(count);
            for (int i = 0; i < count; i++) {
                // Example: start glyph 10 with classes 2, 3 gives range 10-10 class 2 and range
                // 11-11 class 3.
                this.rangeStarts[i] = this.rangeEnds[i] = startGlyph + i;
                this.rangeClasses[i] = reader.readUInt16();
            }
        } else if (format == 2) {
            int count = reader.readUInt16();
            allocate(count);
            for (int i = 0; i < count; i++) {
                this.rangeStarts[i] = reader.readUInt16();
                this.rangeEnds[i] = reader.readUInt16();
                this.rangeClasses[i] = reader.readUInt16();
            }
        } else {
            throw new FontTableException("Unknown class definition format " + format);
        }
    }

    private void allocate(int count) {
        this.rangeStarts = new int[count];
        this.rangeEnds = new int[count];
        this.rangeClasses = new int[count];
    }

    public final int getGlyphClass(GlyphId glyph) {
        int index = glyph.getIndex();
        // The scan is linear and the first matching range wins; before read, every glyph gets
        // class 0.
        for (int i = 0; i < this.rangeStarts.length; i++) {
            if (index >= this.rangeStarts[i] && index <= this.rangeEnds[i])
                return this.rangeClasses[i];
        }
        return 0;
    }
}
