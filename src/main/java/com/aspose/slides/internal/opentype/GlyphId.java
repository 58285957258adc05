package com.aspose.slides.internal.opentype;

/**
 * Identifies a glyph of a font; two ids are equal when they name the same glyph index.
 */
public abstract class GlyphId {
    /**
     * Gets the glyph's index in the font.
     */
    public abstract int getIndex();

    public static boolean notEqual(GlyphId first, GlyphId second) {
        return !first.equals(second);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GlyphId && ((GlyphId) obj).getIndex() == getIndex();
    }

    @Override
    public int hashCode() {
        return getIndex();
    }
}
