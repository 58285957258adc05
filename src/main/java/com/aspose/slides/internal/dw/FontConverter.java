package com.aspose.slides.internal.dw;

import com.aspose.slides.internal.fn.DrawingFont;
import com.aspose.slides.internal.ms.Font;

/**
 * Turns library fonts into drawing fonts.
 */
public final class FontConverter {
    private FontConverter() {
    }

    /**
     * Returns the drawing font for font's name, size and style, taken from context when it was
     * resolved there before.
     */
    public static DrawingFont toDrawingFont(Font font, FontConversionContext context) {
        String key = font.getName() + '\u0000' + font.getSize() + '\u0000' + font.getStyle();
        DrawingFont result = context.fonts.get(key);
        if (result == null) {
            result = new DrawingFont(font.getName(), font.getSize(), font.getStyle());
            context.fonts.put(key, result);
        }
        return result;
    }
}
