package com.aspose.slides.internal.opentype;

/**
 * One glyph of a glyph run.
 */
public class GlyphInfo {
    private final GlyphId glyphId;

    public GlyphInfo(GlyphId glyphId) {
        this.glyphId = glyphId;
    }

    public final GlyphId getGlyphId() {
        return this.glyphId;
    }
}
