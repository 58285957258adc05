package com.aspose.slides.internal.drawing;

import android.graphics.Bitmap;

import com.aspose.slides.ms.System.IDisposable;

/**
 * Holds an Android bitmap for the library. Disposing releases the handle, not the bitmap: a
 * bitmap taken with toNative stays usable.
 */
public class ImageHandle implements IDisposable {
    private Bitmap bitmap;

    public ImageHandle(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Returns the handle's bitmap; null for a null or disposed handle.
     */
    public static Object toNative(ImageHandle handle) {
        return handle == null ? null : handle.bitmap;
    }

    @Override
    public void dispose() {
        this.bitmap = null;
    }
}
