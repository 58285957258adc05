package com.aspose.slides.internal.opentype;

/**
 * Base of the tables read from a font. offset is where the table starts, counted from the start
 * of the font data; each table's read seeks there itself.
 */
public abstract class OpenTypeTable {
    protected long offset;

    protected OpenTypeTable(long offset) {
        this.offset = offset;
    }

    /**
     * Reads the table from its offset.
     */
    public abstract void read(FontReader reader);

    /**
     * Reads the given table and returns it.
     */
    protected static <T extends OpenTypeTable> T readTable(T table, FontReader reader) {
        table.read(reader);
        return table;
    }
}
