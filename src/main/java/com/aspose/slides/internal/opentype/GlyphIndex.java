package com.aspose.slides.internal.opentype;

/**
 * A glyph named by its index in the font.
 */
public class GlyphIndex extends GlyphId {
    private final int index;

    public GlyphIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return this.index;
    }
}
