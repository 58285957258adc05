/*
 * Converts 4-byte CMYK source pixels to 2-byte 5-5-5 pixels. Each channel at offsets 0, 1 and 2
 * becomes an 8-bit value equal to the channel times K / 255, clamped to 0..255. These values are
 * scaled to 5 bits and packed with the offset-2 channel in the low bits and the offset-0 channel
 * in bits 10-14, low byte first.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;
import com.aspose.slides.ms.System.MathHelper;

public class Cmyk32ToRgb555Converter extends PixelConverter
{
	public Cmyk32ToRgb555Converter(int width, int height, int horizPad,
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
				int srcPosition = srcIndex + j * 4;
				double c = 1.0 - ((src[(srcPosition + 0)] & 0xFF) / 255.0);
				double m = 1.0 - ((src[(srcPosition + 1)] & 0xFF) / 255.0);
				int y = src[(srcPosition + 2)] & 0xFF;
				// The double complement cancels, so k is K / 255. With C = 255 and K = 255 the
				// first 8-bit value is 255; with K = 0 every value is 0.
				double k = 1.0 - (1.0 - ((src[(srcPosition + 3)] & 0xFF) / 255.0));
				// (1.0 - c) undoes the complement taken when c was read, giving the channel's own
				// fraction again.
				byte r8 = (byte) (int) MathHelper.max(0.0, MathHelper.min(255.0, (1.0 - c) * 255.0 * k));
				byte g8 = (byte) (int) MathHelper.max(0.0, MathHelper.min(255.0, (1.0 - m) * 255.0 * k));
				byte b8 = (byte) (int) MathHelper.max(0.0, MathHelper.min(
						255.0, (1.0 - (1.0 - y / 255.0)) * 255.0 * k));
				// scale 0..255 down to 0..31
				int b5 = (int) ((b8 & 0xFF) / 8.225806451612904 + 0.5) & 0x1F;
				int g5 = (int) ((g8 & 0xFF) / 8.225806451612904 + 0.5) & 0x1F;
				int r5 = (int) ((r8 & 0xFF) / 8.225806451612904 + 0.5) & 0x1F;
				// For 8-bit values 255, 128 and 0 (from offsets 0, 1 and 2), the 5-bit values are
				// 31, 16 and 0, so rgb555 = 0 | 16 << 5 | 31 << 10 = 0x7E00.
				int rgb555 = b5 | g5 << 5 | r5 << 10;
				dest[dstIndex++] = (byte) (rgb555 & 0xFF); // blue, green
				dest[dstIndex++] = (byte) ((rgb555 & 0xFF00) >> 8); // green, red
			}
		}
	}
}
