package com.aspose.slides.internal.fe;

import com.aspose.slides.internal.fn.StringFormat;
import com.aspose.slides.internal.fn.TextSize;
import com.aspose.slides.internal.ms.Font;

/**
 * Measures text for layout and trimming.
 */
public interface ITextMeasurer {
    /**
     * Returns the string format that measuring uses; its trimming mode picks the trim strategy.
     */
    StringFormat getStringFormat();

    /**
     * Returns the size of text drawn in font on one line.
     */
    TextSize measureText(String text, Font font);
}
