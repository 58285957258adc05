package com.aspose.slides.internal.dw;

import com.aspose.slides.internal.fn.DrawingFont;
import com.aspose.slides.ms.System.IDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the fonts FontConverter resolved while it is open, so that a font used twice is resolved
 * once. dispose() drops them.
 */
public class FontConversionContext implements IDisposable {
    final Map<String, DrawingFont> fonts = new HashMap<String, DrawingFont>();

    @Override
    public void dispose() {
        fonts.clear();
    }
}
