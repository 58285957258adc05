/*
 * Packs 4-byte source pixels into 2-byte 5-5-5 pixels, row by row. Each of the first three source
 * bytes is scaled from 0..255 down to 0..31 with rounding. The byte at offset 0 goes to bits 0-4,
 * offset 1 to bits 5-9 and offset 2 to bits 10-14, and the result is written low byte first. The
 * fourth source byte is ignored.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

public class Argb32ToRgb555Converter extends PixelConverter
{
	public Argb32ToRgb555Converter(int width, int height, int horizPad,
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
				byte b = src[(srcPosition + 0)];
				byte g = src[(srcPosition + 1)];
				byte r = src[(srcPosition + 2)];
				int r8 = (r & 0xFF);
				int g8 = (g & 0xFF);
				int b8 = (b & 0xFF);
				// Adding 0.5 before truncation rounds to nearest: 255 gives 31.5, truncated to 31,
				// and 128 gives 16. The mask keeps the result within 5 bits.
				int b5 = (int) (b8 / 8.225806451612904 + 0.5) & 0x1F;
				int g5 = (int) (g8 / 8.225806451612904 + 0.5) & 0x1F;
				int r5 = (int) (r8 / 8.225806451612904 + 0.5) & 0x1F;
				// Bit 15 stays zero, because the largest possible value is 31 | 31 << 5 | 31 << 10
				// = 0x7FFF.
				int rgb555 = b5 | g5 << 5 | r5 << 10;
				dest[dstIndex++] = (byte) (rgb555 & 0xFF); // blue, green
				dest[dstIndex++] = (byte) ((rgb555 & 0xFF00) >> 8); // green, red
			}
		}
	}
}
