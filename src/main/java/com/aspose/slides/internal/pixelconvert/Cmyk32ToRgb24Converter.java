/*
 * Turns 4-byte CMYK source pixels into 3-byte pixels, row by row. Each of the first three channels
 * is multiplied by the fourth byte divided by 255 and clamped to 0..255. The results are written
 * in reverse channel order: the third input first, then the second, then the first.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;
import com.aspose.slides.ms.System.MathHelper;

public class Cmyk32ToRgb24Converter extends PixelConverter
{
	public Cmyk32ToRgb24Converter(int width, int height, int horizPad,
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
		for (int i = 0; i < sourceHeight; i++)
		{
			// srcIndex restarts at srcOffset, and srcOffset moves on by one sourceStride at the
			// end of each row, so rows are read in stride steps.
			int srcIndex = srcOffset;
			int dstIndex = destOffset + i * destWidth;
			for (int j = 0; j < sourceWidth; j++)
			{
				int c = (src[srcIndex++] & 0xFF);
				// tc is the complement of C; the third output byte uses 1.0 - tc, which gives back
				// C / 255.
				double tc = 1.0 - (c / 255.0);
				int m = (src[srcIndex++] & 0xFF);
				int y = (src[srcIndex++] & 0xFF);
				byte kByte = src[srcIndex++];
				int clrK = kByte & 0xFF;
				// The double complement cancels, so kFraction is K / 255 and each output is channel * K
				// / 255. For example, C = M = Y = 255 with K = 51 gives 51.
				double kFraction = 1.0 - (1.0 - (clrK / 255.0));
				// The clamp keeps the product inside 0..255 before the double is truncated and
				// narrowed to a byte.
				dest[dstIndex++] = (byte) (int) MathHelper.max(0.0, MathHelper.min(255.0, (1.0 - (1.0 - (y / 255.0))) * 255.0 * kFraction));
				dest[dstIndex++] = (byte) (int) MathHelper.max(0.0, MathHelper.min(255.0, (1.0 - (1.0 - (m / 255.0))) * 255.0 * kFraction));
				dest[dstIndex++] = (byte) (int) MathHelper.max(0.0, MathHelper.min(255.0, (1.0 - tc) * 255.0 * kFraction));
			}
			srcOffset = srcOffset + this.sourceStride;
		}
	}
}
