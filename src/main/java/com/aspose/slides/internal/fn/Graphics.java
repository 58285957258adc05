package com.aspose.slides.internal.fn;

import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.ms.System.IDisposable;

import org.apache.pdfbox.pdmodel.font.encoding.GlyphList;

/**
 * A drawing surface; here it only measures strings.
 */
public class Graphics implements IDisposable {
    /**
     * Sets the text rendering hint (.NET TextRenderingHint values, 3 for anti-aliasing). Widths
     * come from font metrics, so the hint does not change them.
     */
    public final void setRenderingMode(int value) {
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
        for (int i = 0; i < text.length(); i++) {
            String glyph = GlyphList.getAdobeGlyphList().codePointToName(text.charAt(i));
            float advance = font.getMetrics().getCharacterWidth(glyph);
            width += advance > 0 ? advance : font.getMetrics().getAverageCharacterWidth();
        }
        float height = font.getMetrics().getAscender() - font.getMetrics().getDescender();
        return new TextSize(width * scale, height * scale);
    }

    @Override
    public void dispose() {
    }
}
