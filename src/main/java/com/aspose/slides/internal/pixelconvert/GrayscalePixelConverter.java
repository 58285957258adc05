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
        // Source rows lie sourceStride apart and output rows destWidth apart, each from its offset;
        // only the width samples of each row are converted.
        for (int y = 0; y < VALUE_INDEX_A; y++) {
            int i = VALUE_RGB + y * sourceStride;
            int INDEX_RGB2 = INDEX_RGB + y * INDEX_A;
            for (int x = 0; x < VALUE_INDEX_RGB; x++, i++) {
                cacheArray[INDEX_RGB2] = source[i];
                // 128 is zero chroma after the 128 offset, so the pixel stays gray.
                cacheArray[INDEX_RGB2 + 1] = (byte) 128;
                cacheArray[INDEX_RGB2 + 2] = (byte) 128;
                INDEX_RGB2 += 3;
            }
        }
    }
}
