package com.aspose.slides.internal.ff;

import com.aspose.slides.internal.fe.ITextMeasurer;
import com.aspose.slides.internal.fn.LayoutSize;
import com.aspose.slides.internal.ms.Font;

/**
 * Shortens a text that is wider than a layout box so that what is left fits it.
 */
public interface ITrimStrategy {
    /**
     * Returns the shortened text, measured with measurer in font against the width of size.
     */
    String trim(String text, Font font, LayoutSize size, ITextMeasurer measurer);
}
