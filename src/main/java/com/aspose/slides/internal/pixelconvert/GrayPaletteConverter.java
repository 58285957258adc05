/*
 * Precomputes a 256-entry table that maps every possible packed source byte to the gray pixels it
 * expands to. For each byte value, each index packed in it is looked up in the given palette. The
 * colour is reduced to one luminance byte by a weighted sum of its red, green and blue, and that
 * byte is written three times.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.palette.Palette;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

class GrayPaletteConverter extends PaletteConverter
{
	public GrayPaletteConverter(int width, int height, int horizPad,
			PixelFormat srcPixelFormatId, AlphaPolicy srcAlphaPolicy,
			PixelFormat destPixelFormatId, int dpi, Palette palette)
	{
		super(width, height, horizPad, srcPixelFormatId,
				srcAlphaPolicy.normalize(), destPixelFormatId, dpi, palette);
	}

	@Override
	protected byte[][] buildPalette(int[] palette)
	{
		// One entry per possible byte value, each sized to hold the pixels packed in that byte.
		byte[][] grays = new byte[256][];
		int entryLength = this.outputBytesPerPixel * this.pixelsPerSourceByte;
		for (int i = 0; i < 256; i++)
		{
			grays[i] = new byte[entryLength];
			int destPosition = 0;
			for (int h = 0; h < this.pixelsPerSourceByte; h++)
			{
				// indices are packed from the most significant bits down
				int paletteIndex = (i >> 8 - this.bitsPerPixel * (h + 1)) & this.sourceIndexMask;
				int color = palette[paletteIndex];
				byte red = (byte) ((color >> 16) & 0xff);
				byte green = (byte) ((color >> 8) & 0xff);
				byte blue = (byte) (color & 0xff);
				// A pure red colour, 0xFF0000, gives 255 * 0.2126 = 54.2, which is stored as 54.
				byte gray = (byte) ((red & 0xFF) * 0.2126
						+ (green & 0xFF) * 0.7152 + (blue & 0xFF) * 0.0722);
				grays[i][destPosition++] = gray;
				grays[i][destPosition++] = gray;
				grays[i][destPosition++] = gray;
			}
		}
		return grays;
	}
}
