package com.aspose.slides.internal.dw;

import com.aspose.slides.ms.System.IDisposable;

/**
 * A raster of width x height ARGB pixels, all transparent at first. dispose() releases the
 * pixels; getImage() returns null after it.
 */
public class Bitmap implements IDisposable {
    private int[] pixels;

    public Bitmap(int width, int height) {
        pixels = new int[width * height];
    }

    /**
     * The pixels, row after row.
     */
    public final int[] getImage() {
        return pixels;
    }

    @Override
    public void dispose() {
        pixels = null;
    }
}
