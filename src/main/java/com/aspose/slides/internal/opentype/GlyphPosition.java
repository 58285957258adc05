/*
 * Holds one glyph's x and y placement and x and y advance as four mutable int fields, each 0 until
 * its setter stores a value; each getter and setter pair works on one field, with no checks or
 * derived values.
 */
package com.aspose.slides.internal.opentype;

/**
 * Placement and advance of one glyph, in design units.
 */
public class GlyphPosition {
    private int xPlacement;
    private int yPlacement;
    private int xAdvance;
    private int yAdvance;

    public final int getXPlacement() {
        return this.xPlacement;
    }

    public final void setXPlacement(int value) {
        this.xPlacement = value;
    }

    public final int getYPlacement() {
        return this.yPlacement;
    }

    public final void setYPlacement(int value) {
        this.yPlacement = value;
    }

    public final int getXAdvance() {
        return this.xAdvance;
    }

    public final void setXAdvance(int value) {
        this.xAdvance = value;
    }

    public final int getYAdvance() {
        return this.yAdvance;
    }

    public final void setYAdvance(int value) {
        this.yAdvance = value;
    }
}
