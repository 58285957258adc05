/*
 * Checks that `TextTrimmer` shortens a string to fit a layout box using the trimming mode given in
 * a `StringFormat`, with widths from `TextMeasurer`. It also checks the width and height that
 * `TextMeasurer` reports.
 */
package com.aspose.slides.internal.ff;

import static org.junit.Assert.assertEquals;

import com.aspose.slides.internal.fe.TextMeasurer;
import com.aspose.slides.internal.fn.LayoutSize;
import com.aspose.slides.internal.fn.StringFormat;
import com.aspose.slides.internal.fn.TextSize;
import com.aspose.slides.internal.ms.Font;
import org.junit.Test;

public class TextTrimmerTest {

    /** Courier: every glyph, the ellipsis included, is 0.6 em wide, so 6 points at size 10. */
    private static final Font COURIER = new Font("Courier New", 10, 0);

    /**
     * Each call builds its own measurer for the given mode and disposes of it in `finally`.
     */
    private static String trim(int trimming, String text, float width) {
        TextMeasurer measurer = new TextMeasurer(new StringFormat(0, trimming));
        try {
            return new TextTrimmer(measurer).trim(text, COURIER, new LayoutSize(width, 20));
        } finally {
            measurer.dispose();
        }
    }

    @Test
    public void eachTrimmingModeShortensTextWiderThanTheBox() {
        String text = "alpha beta gamma";
        // At 6 points per glyph, the 16-char text is 96 points wide, and a 50-point box holds 8
        // glyphs (48 points).
        assertEquals(text, trim(0, text, 50));
        // Mode 1 cuts at the char: the first 8 chars.
        assertEquals("alpha be", trim(1, text, 50));
        assertEquals("alpha ", trim(2, text, 50));
        // Mode 3 keeps 7 chars and adds the ellipsis, which makes 8 glyphs in total.
        assertEquals("alpha b\u2026", trim(3, text, 50));
        assertEquals("alpha \u2026", trim(4, text, 50));
        // Mode 5 keeps 3 chars from the start and 3 from the end around the ellipsis.
        assertEquals("alp\u2026mma", trim(5, text, 50));
        // text that fits is kept, and a box too narrow for anything leaves nothing
        assertEquals(text, trim(3, text, 96));
        // A 5-point box is narrower than a single 6-point glyph.
        assertEquals("", trim(1, text, 5));
        assertEquals("", trim(3, text, 5));
    }

    @Test
    public void stringIsMeasuredWithTheFontsGlyphWidthsAndTrailingSpaces() {
        TextMeasurer measurer = new TextMeasurer();
        try {
            // Helvetica advances H 722, e 556, l 222, o 556 and space 278, per 1000 units of 12 pt
            TextSize size = measurer.measureText("Hello ", new Font("Arial", 12, 0));
            // The trailing space adds its width to the total.
            assertEquals((722 + 556 + 222 + 222 + 556 + 278) * 12 / 1000f, size.getWidth(), 0.001f);
            assertEquals(12 * (718 + 207) / 1000f, size.getHeight(), 0.001f);
            TextSize bold = measurer.measureText("Hello", new Font("Arial", 12, 1));
            // Style 1 uses its own widths: l and o come out wider than in the regular style.
            assertEquals((722 + 556 + 278 + 278 + 611) * 12 / 1000f, bold.getWidth(), 0.001f);
        } finally {
            measurer.dispose();
        }
    }
}
