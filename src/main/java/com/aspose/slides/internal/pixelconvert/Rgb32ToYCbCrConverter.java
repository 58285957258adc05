/*
 * Converts 4-byte pixels to three bytes of Y, Cb and Cr using precomputed fixed-point products.
 * The constructor fills one table of eight 256-entry segments with each coefficient times each
 * byte value. convertRows reads each pixel as blue, green, red and skips the fourth byte, then
 * adds three lookups per output byte and shifts the sum right by 16.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

public class Rgb32ToYCbCrConverter extends PixelConverter
{
	// 16.16 fixed-point lookup tables for the Y, Cb and Cr terms
	private final int[] yccTable = new int[8 * 256];
	public Rgb32ToYCbCrConverter(int width, int height, int horizPad,
			PixelFormat srcPixelFormatId, AlphaPolicy srcAlphaPolicy,
			PixelFormat destPixelFormatId, int dpi)
	{
		super(width, height, horizPad, srcPixelFormatId,
				srcAlphaPolicy.normalize(), destPixelFormatId, dpi);
		for (int i = 0; i <= 255; i++)
		{
			// The Y terms for red, green and blue sit at 0, 256 and 512, and the Cb terms at 768,
			// 1024 and 1280. The Cr terms for green and blue sit at 1536 and 1792. The segment at
			// 1280 serves both as Cb's blue term and as Cr's red term.
			this.yccTable[i] = toFixedPoint(0.299) * i;
			this.yccTable[i + 256] = toFixedPoint(0.587) * i;
			this.yccTable[i + 512] = toFixedPoint(0.114) * i + 32768;
			this.yccTable[i + 768] = -toFixedPoint(0.16874) * i;
			this.yccTable[i + 1024] = -toFixedPoint(0.33126) * i;
			this.yccTable[i + 1280] = toFixedPoint(0.5) * i + 8421375;
			this.yccTable[i + 1536] = -toFixedPoint(0.41869) * i;
			this.yccTable[i + 1792] = -toFixedPoint(0.08131) * i;
		}
	}

	private static int toFixedPoint(double value)
	{
		// Rounds to the nearest 1/65536: 0.299 gives 19595, 0.587 gives 38470 and 0.114 gives
		// 7471.
		return (int) (value * 65536 + 0.5);
	}

	@Override
	protected void convertRows(byte[] src, int srcOffset, int sourceBitOffset,
			int sourceWidth, int sourceHeight, byte[] dest, int destOffset,
			int destWidth)
	{
		for (int i = 0; i < sourceHeight; i++)
		{
			int srcIndex = srcOffset + i * this.sourceStride;
			int dstIndex = destOffset + i * destWidth;
			for (int j = 0; j < sourceWidth; j++)
			{
				// Because of this read order, the byte at offset 2 feeds the red terms and the
				// byte at offset 0 feeds the blue terms.
				byte b = src[srcIndex++];
				byte g = src[srcIndex++];
				byte r = src[srcIndex++];
				srcIndex++; // Skip alpha
				// The three Y factors sum to 65536, so white gives 255 * 65536 + 32768 = 16744448,
				// which shifts down to 255.
				dest[dstIndex++] = (byte) ((this.yccTable[(r & 0xFF)]
						+ this.yccTable[((g & 0xFF) + 256)] + this.yccTable[((b & 0xFF) + 512)]) >> 16);
				dest[dstIndex++] = (byte) ((this.yccTable[(r & 0xFF) + 768]
						+ this.yccTable[((g & 0xFF) + 1024)] + this.yccTable[((b & 0xFF) + 1280)]) >> 16);
				dest[dstIndex++] = (byte) ((this.yccTable[(r & 0xFF) + 1280]
						+ this.yccTable[((g & 0xFF) + 1536)] + this.yccTable[((b & 0xFF) + 1792)]) >> 16);
			}
		}
	}
}
