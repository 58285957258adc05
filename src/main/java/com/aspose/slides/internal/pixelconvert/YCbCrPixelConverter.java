/*
 * Converts rows of four-byte samples into three-byte YCbCr triples. The constructor fills the
 * lookup tables once. convertRows then scales the first three bytes of each sample by the fourth
 * and sums table entries in 16.16 fixed point to get Y, Cb and Cr.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;
import com.aspose.slides.ms.System.MathHelper;

public class YCbCrPixelConverter extends PixelConverter {
    // 16.16 fixed-point coefficients for RGB to YCbCr, eight tables of 256 entries
    private final int[] lookup = new int[2048];

    public YCbCrPixelConverter(int width, int height, int horizPad, PixelFormat srcPixelFormatId,
                               AlphaPolicy srcAlphaPolicy, PixelFormat destPixelFormatId, int dpi) {
        super(width, height, horizPad, srcPixelFormatId, srcAlphaPolicy.normalize(),
                destPixelFormatId, dpi);
        for (int i = 0; i <= 255; i++) {
            lookup[i] = toFixed(0.299) * i;
            lookup[i + 256] = toFixed(0.587) * i;
            // 32768 is half of 65536, so the Y sum rounds to nearest when it is shifted right by
            // 16.
            lookup[i + 512] = toFixed(0.114) * i + 32768;
            lookup[i + 768] = -toFixed(0.16874) * i;
            lookup[i + 1024] = -toFixed(0.33126) * i;
            // 8421375 is 128 shifted left 16 plus 32767, which centres Cb and Cr at 128 and rounds
            // them; this table serves as blue's Cb term and red's Cr term.
            lookup[i + 1280] = toFixed(0.5) * i + 8421375;
            lookup[i + 1536] = -toFixed(0.41869) * i;
            lookup[i + 1792] = -toFixed(0.08131) * i;
        }
    }

    private static int toFixed(double value) {
        return (int)(value * 65536 + 0.5);
    }

    // Four-channel samples are turned into RGB, then into YCbCr through the fixed-point tables.
    @Override
    protected void convertRows(byte[] src, int srcOffset, int sourceBitOffset, int sourceWidth, int sourceHeight, byte[] dest, int destOffset, int destWidth) {
        for (int i = 0; i < sourceHeight; i++) {
            // The source advances sourceStride bytes per row and the output destWidth bytes per row.
            int srcIndex = srcOffset + sourceStride * i;
            int dstIndex = i * destWidth + destOffset;
            for (int index = 0; index < sourceWidth; index++) {
                int srcPosition = bitsPerPixel / 8 * index + srcIndex;

                double c = 1.0 - (src[srcPosition] & 0xFF) / 255.0;
                double m = 1.0 - (src[srcPosition + 1] & 0xFF) / 255.0;
                int yellow = src[srcPosition + 2] & 0xFF;

                // This reduces to the fourth byte over 255, so each colour channel below becomes
                // its byte times that factor; bytes 200, 100, 50, 255 give R 200, G 100, B 50.
                double k = 1.0 - (1.0 - (src[srcPosition + 3] & 0xFF) / 255.0);

                byte r8 = (byte) (int) MathHelper.max(0.0, MathHelper.min(255.0, (1.0 - c) * 255.0 * k));
                byte g8 = (byte) (int) MathHelper.max(0.0, MathHelper.min(255.0, (1.0 - m) * 255.0 * k));
                byte b8 = (byte) (int) MathHelper.max(0.0, MathHelper.min(255.0, (1.0 - (1.0 - yellow / 255.0)) * 255.0 * k));

                // Addition binds tighter than the shift, so the whole sum is shifted; for R 200, G
                // 100, B 50 the sum is 8172318, giving Y 124.
                int y = lookup[(r8 & 0xFF)] + lookup[(g8 & 0xFF) + 256] + lookup[(b8 & 0xFF) + 512] >> 16;
                int cb = lookup[(r8 & 0xFF) + 768] + lookup[(g8 & 0xFF) + 1024] + lookup[(b8 & 0xFF) + 1280] >> 16;
                int cr = lookup[(r8 & 0xFF) + 1280] + lookup[(g8 & 0xFF) + 1536] + lookup[(b8 & 0xFF) + 1792] >> 16;

                dest[dstIndex] = (byte)y;
                dest[dstIndex + 1] = (byte)cb;
                dest[dstIndex + 2] = (byte)cr;

                dstIndex += 3;
            }
        }
    }
}
