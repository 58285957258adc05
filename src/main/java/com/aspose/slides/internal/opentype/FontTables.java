package com.aspose.slides.internal.opentype;

/**
 * The tables of a font that layout reads: "GSUB" is the primary layout table, "GPOS" the secondary
 * one, and the Unicode ranges come from "OS/2". A table the font lacks is null.
 */
public class FontTables {
    private LayoutTable primaryLayoutTable;
    private LayoutTable secondaryLayoutTable;
    private UnicodeRangeTable unicodeRangeTable;

    /**
     * Reads the table directory at the reader's start and then the tables it lists.
     */
    FontTables(FontReader reader) {
        reader.seek(4);
        int numTables = reader.readUInt16();
        reader.seek(12);
        for (int i = 0; i < numTables; i++) {
            TableDirectory entry = new TableDirectory();
            entry.tag = reader.readTag();
            entry.checksum = reader.readUInt32();
            entry.offset = reader.readUInt32();
            entry.length = reader.readUInt32();
            long next = reader.getPosition();
            if ("GSUB".equals(entry.tag))
                this.primaryLayoutTable = OpenTypeTable.readTable(new LayoutTable(entry.offset), reader);
            else if ("GPOS".equals(entry.tag))
                this.secondaryLayoutTable = OpenTypeTable.readTable(new LayoutTable(entry.offset), reader);
            else if ("OS/2".equals(entry.tag))
                this.unicodeRangeTable = OpenTypeTable.readTable(new UnicodeRangeTable(entry.offset), reader);
            reader.seek(next);
        }
    }

    public final LayoutTable getPrimaryLayoutTable() {
        return this.primaryLayoutTable;
    }

    public final LayoutTable getSecondaryLayoutTable() {
        return this.secondaryLayoutTable;
    }

    public final UnicodeRangeTable getUnicodeRangeTable() {
        return this.unicodeRangeTable;
    }
}
