package com.aspose.slides.internal.fn;

import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.ms.System.IDisposable;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A drawing surface over a raster of pixels; here it measures strings.
 */
public class Graphics implements IDisposable {
    private int[] surface;
    private int renderingMode;

    public Graphics(int[] surface) {
        this.surface = surface;
    }

    /**
     * Sets the text rendering hint (.NET TextRenderingHint values, 3 for anti-aliasing). Widths
     * come from font metrics, so the hint does not change them.
     */
    public final void setRenderingMode(int value) {
        renderingMode = value;
    }

    /**
     * Returns the size of text drawn on one line in font from origin: the sum of the glyph
     * advances, and the font's height from descent to ascent, both scaled to the font size.
     * Trailing spaces count only with format flag 0x800 (measure trailing spaces). A character
     * the font has no glyph for counts the font's average width.
     */
    public final TextSize measureString(String text, DrawingFont font, PointWrapper origin, StringFormat format) {
        if (text == null)
            text = "";
        if ((format.getFormatFlags() & 0x800) == 0) {
            int end = text.length();
            while (end > 0 && text.charAt(end - 1) == ' ')
                end--;
            text = text.substring(0, end);
        }
        float scale = font.getSize() / 1000f;
        float width = 0;
        try {
            for (int i = 0; i < text.length(); i++) {
                String glyph = String.valueOf(text.charAt(i));
                try {
                    width += font.getMetrics().getStringWidth(glyph);
                } catch (IllegalArgumentException noGlyph) {
                    width += font.getMetrics().getAverageFontWidth();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        float height = font.getMetrics().getFontDescriptor().getAscent()
                - font.getMetrics().getFontDescriptor().getDescent();
        return new TextSize(width * scale, height * scale);
    }

    @Override
    public void dispose() {
        surface = null;
    }
}
