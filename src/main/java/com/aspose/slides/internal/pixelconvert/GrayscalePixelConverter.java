package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

public class GrayscalePixelConverter extends PixelConverter {
    public GrayscalePixelConverter(int width, int height, int horizPad, PixelFormat srcPixelFormatId,
                                   AlphaPolicy srcAlphaPolicy, PixelFormat destPixelFormatId, int dpi) {
        super(width, height, horizPad, srcPixelFormatId, srcAlphaPolicy.normalize(),
                destPixelFormatId, dpi);
    }

    // Each gray sample becomes Y with neutral Cb and Cr.
    @Override
    protected void convertRows(byte[] src, int srcOffset, int sourceBitOffset, int sourceWidth, int sourceHeight, byte[] dest, int destOffset, int destWidth) {
        // Source rows lie sourceStride apart and output rows destWidth apart, each from its offset;
        // only the width samples of each row are converted.
        for (int y = 0; y < sourceHeight; y++) {
            int i = srcOffset + y * sourceStride;
            int dstIndex = destOffset + y * destWidth;
            for (int x = 0; x < sourceWidth; x++, i++) {
                dest[dstIndex] = src[i];
                // 128 is zero chroma after the 128 offset, so the pixel stays gray.
                dest[dstIndex + 1] = (byte) 128;
                dest[dstIndex + 2] = (byte) 128;
                dstIndex += 3;
            }
        }
    }
}
