package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.List;

/**
 * A sequence of glyphs set at one size: xPpem and yPpem are the pixels per em, unsigned 16-bit
 * values; 0 means no size, and device adjustments are then skipped.
 */
public class GlyphRun {
    private final short xPpem;
    private final short yPpem;
    private final List<GlyphInfo> glyphs = new List<GlyphInfo>();

    public GlyphRun(short xPpem, short yPpem) {
        this.xPpem = xPpem;
        this.yPpem = yPpem;
    }

    public final short getXPpem() {
        return this.xPpem;
    }

    public final short getYPpem() {
        return this.yPpem;
    }

    public final List<GlyphInfo> getGlyphs() {
        return this.glyphs;
    }

    public final int getCount() {
        return this.glyphs.size();
    }
}
