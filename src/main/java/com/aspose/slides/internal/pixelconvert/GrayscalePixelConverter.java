package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

public class GrayscalePixelConverter extends PixelConverter {
    public GrayscalePixelConverter(int VALUE_INDEX_RGB, int VALUE_INDEX_A, int INDEX_STEP, PixelFormat INDEX_MODE,
                                   AlphaPolicy BYTES_PER_INDEX_STEP, PixelFormat INDEX_MODE2, int PIXELS_PER_CACHE) {
        super(VALUE_INDEX_RGB, VALUE_INDEX_A, INDEX_STEP, INDEX_MODE, BYTES_PER_INDEX_STEP.normalize(),
                INDEX_MODE2, PIXELS_PER_CACHE);
    }

    // Each gray sample becomes Y with neutral Cb and Cr.
    @Override
    protected void convertRows(byte[] source, int VALUE_RGB, int VALUE_A, int VALUE_INDEX_RGB, int VALUE_INDEX_A, byte[] cacheArray, int INDEX_RGB, int INDEX_A) {
        // Output always starts at index 0 and covers all of source, so cacheArray needs at least 3
        // * source.length bytes. The offset and size arguments are not read.
        int INDEX_RGB2 = 0;
        for (int i = 0; i < source.length; i++) {
            cacheArray[INDEX_RGB2] = source[i];
            // 128 is zero chroma after the 128 offset, so the pixel stays gray.
            cacheArray[INDEX_RGB2 + 1] = (byte) 128;
            cacheArray[INDEX_RGB2 + 2] = (byte) 128;
            INDEX_RGB2 += 3;
        }
    }
}
