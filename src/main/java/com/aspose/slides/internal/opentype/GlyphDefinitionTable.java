package com.aspose.slides.internal.opentype;

/**
 * The "GDEF" table: the glyph classes (1 base, 2 ligature, 3 mark, 4 component), the mark attach
 * classes and, from version 1.2, the mark glyph sets. A table whose offset is 0 is null, except
 * the mark glyph sets, which are then empty.
 */
public class GlyphDefinitionTable extends OpenTypeTable {
    private ClassDefinitionTable glyphClassDef;
    private ClassDefinitionTable markAttachClassDef;
    private MarkGlyphSets markGlyphSets = new MarkGlyphSets(0);

    public GlyphDefinitionTable(long offset) {
        super(offset);
    }

    @Override
    public void read(FontReader reader) {
        reader.seek(this.offset);
        reader.readUInt16();
        int minorVersion = reader.readUInt16();
        int glyphClassDefOffset = reader.readUInt16();
        reader.readUInt16(); // attachment point list
        reader.readUInt16(); // ligature caret list
        int markAttachClassDefOffset = reader.readUInt16();
        int markGlyphSetsDefOffset = minorVersion >= 2 ? reader.readUInt16() : 0;
        if (glyphClassDefOffset != 0)
            this.glyphClassDef = readTable(new ClassDefinitionTable(this.offset + glyphClassDefOffset), reader);
        if (markAttachClassDefOffset != 0)
            this.markAttachClassDef = readTable(new ClassDefinitionTable(this.offset + markAttachClassDefOffset), reader);
        if (markGlyphSetsDefOffset != 0)
            this.markGlyphSets = readTable(new MarkGlyphSets(this.offset + markGlyphSetsDefOffset), reader);
    }

    /**
     * Classes 1 to 4 stay as they are; any other value, 0 included, is 0 (no class).
     */
    public static int toGlyphClass(int glyphClass) {
        return glyphClass >= 1 && glyphClass <= 4 ? glyphClass : 0;
    }

    public final ClassDefinitionTable getGlyphClassDef() {
        return this.glyphClassDef;
    }

    public final ClassDefinitionTable getMarkAttachClassDef() {
        return this.markAttachClassDef;
    }

    public final MarkGlyphSets getMarkGlyphSets() {
        return this.markGlyphSets;
    }
}
