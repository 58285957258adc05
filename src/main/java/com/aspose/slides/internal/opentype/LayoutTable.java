package com.aspose.slides.internal.opentype;

/**
 * Header of a glyph substitution or positioning table ("GSUB", "GPOS"); only its script list is
 * read.
 */
public class LayoutTable extends OpenTypeTable {
    private ScriptList scriptList;

    public LayoutTable(long offset) {
        super(offset);
    }

    /**
     * Reads the version (two 16-bit values) and the script list's offset, relative to this table.
     */
    @Override
    public void read(FontReader reader) {
        reader.seek(this.offset + 4);
        this.scriptList = readTable(new ScriptList(this.offset + reader.readUInt16()), reader);
    }

    public final ScriptList getScriptList() {
        return this.scriptList;
    }
}
