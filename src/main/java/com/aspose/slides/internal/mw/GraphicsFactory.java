package com.aspose.slides.internal.mw;

import com.aspose.slides.internal.fn.Graphics;

/**
 * Creates graphics objects.
 */
public final class GraphicsFactory {
    private GraphicsFactory() {
    }

    /**
     * Returns a graphics object over the given pixels (see Bitmap.getImage()).
     */
    public static Graphics fromImage(int[] image) {
        return new Graphics(image);
    }
}
