/*
 * Copies 4-byte source pixels into 3-byte destination pixels, one row at a time. It keeps the
 * first three bytes of each pixel in their original order and drops the fourth. Source rows step
 * by sourceStride, and destination rows step by destWidth, which acts as the destination row
 * stride in bytes.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

public class Argb32ToRgb24Converter extends PixelConverter
{
	public Argb32ToRgb24Converter(int width, int height, int horizPad,
			PixelFormat srcPixelFormatId, AlphaPolicy srcAlphaPolicy,
			PixelFormat destPixelFormatId, int dpi)
	{
		super(width, height, horizPad, srcPixelFormatId,
				srcAlphaPolicy.normalize(), destPixelFormatId, dpi);
	}

	@Override
	protected void convertRows(byte[] src, int srcOffset, int sourceBitOffset,
			int sourceWidth, int sourceHeight, byte[] dest, int destOffset,
			int destWidth)
	{
		for (int y = 0; y < sourceHeight; y++)
		{
			int srcIndex = y * this.sourceStride + srcOffset;
			int dstIndex = y * destWidth + destOffset;
			for (int x = 0; x < sourceWidth; x++)
			{
				// Each source pixel takes four bytes, so pixel x starts at x * 4 within its row;
				// for example, x = 3 starts 12 bytes in.
				int srcPosition = x * 4 + srcIndex;
				byte r = src[(srcPosition + 0)];
				byte g = src[(srcPosition + 1)];
				byte b = src[(srcPosition + 2)];
				dest[dstIndex++] = r;
				dest[dstIndex++] = g;
				dest[dstIndex++] = b;
			}
		}
	}
}
