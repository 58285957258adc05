package com.aspose.slides.internal.mw;

import com.aspose.slides.internal.fn.Graphics;

/**
 * Creates graphics objects.
 */
public final class GraphicsFactory {
    private GraphicsFactory() {
    }

    /**
     * Returns a graphics object that measures strings; the pixels (see Bitmap.getImage()) are not kept.
     */
    public static Graphics fromImage(int[] image) {
        return new Graphics();
    }
}
