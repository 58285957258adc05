/*
 * Converts 4-byte pixels to 4-byte CMYK. The first three bytes are complemented to C, M and Y
 * fractions, and K is their minimum. C, M and Y are then rescaled to the part left after removing
 * K, and all four values are written as clamped bytes. The fourth source byte is skipped.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;
import com.aspose.slides.ms.System.MathHelper;

public class RgbToCmykConverter extends PixelConverter
{
	public RgbToCmykConverter(int width, int height, int horizPad,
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
			int srcIndex = srcOffset + i * this.sourceStride;
			int dstIndex = destOffset + i * destWidth;
			for (int j = 0; j < sourceWidth; j++)
			{
				byte r8 = src[srcIndex++];
				byte g8 = src[srcIndex++];
				byte b8 = src[srcIndex++];
				srcIndex++; // Skip alpha
				double c = (1.0 - ((r8 & 0xFF) / 255.0));
				double m = (1.0 - ((g8 & 0xFF) / 255.0));
				double y = (1.0 - ((b8 & 0xFF) / 255.0));
				// Taking the minimum with 1.0 never changes the result, since c, m and y are at
				// most 1.0, so K = min(c, m, y).
				double k = MathHelper.min(MathHelper.min(MathHelper.min(1.0, c), m), y);
				// When K is close to 1 (black input), 1 - k is near zero, so C, M and Y are set to
				// 0 instead of being divided; bytes 0, 0, 0 give 0, 0, 0, 255.
				if (MathHelper.abs(k - 1.0) < 0.001)
				{
					c = 0.0;
					m = 0.0;
					y = 0.0;
				}
				else
				{
					// For example, bytes 255, 0, 0 give c = 0, m = 1, y = 1 and k = 0, so the
					// divisor is 1 and the output is 0, 255, 255, 0.
					double divisor = 1.0 - k;
					c = (c - k) / divisor;
					m = (m - k) / divisor;
					y = (y - k) / divisor;
				}
				// Casting the double to a byte narrows through int, so 255.0 is stored as the byte
				// 0xFF.
				dest[dstIndex++] = (byte) MathHelper.max(0.0, MathHelper.min(255.0, 255 * c));
				dest[dstIndex++] = (byte) MathHelper.max(0.0, MathHelper.min(255.0, 255 * m));
				dest[dstIndex++] = (byte) MathHelper.max(0.0, MathHelper.min(255.0, 255 * y));
				dest[dstIndex++] = (byte) MathHelper.max(0.0, MathHelper.min(255.0, 255 * k));
			}
		}
	}
}
