package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.palette.Palette;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

/**
 * Base of the converters from packed palette indices (8 bits or fewer) to direct colour. A
 * subclass builds, once, a table from each of the 256 source byte values to the output bytes of
 * all the pixels packed in it, most significant bits first; rows are then converted by looking
 * each source byte up.
 */
abstract class PaletteConverter extends PixelConverter
{
	protected final int outputBytesPerPixel;
	protected final int pixelsPerSourceByte;
	protected final int sourceIndexMask;
	private final byte[][] table;

	protected PaletteConverter(int width, int height, int horizPad,
			PixelFormat srcPixelFormatId, AlphaPolicy srcAlphaPolicy,
			PixelFormat destPixelFormatId, int dpi, Palette palette)
	{
		super(width, height, horizPad, srcPixelFormatId, srcAlphaPolicy,
				destPixelFormatId, dpi);
		this.outputBytesPerPixel = this.bitsPerIndex / 8;
		this.pixelsPerSourceByte = 8 / this.bitsPerPixel;
		this.sourceIndexMask = (1 << this.bitsPerPixel) - 1;
		// A palette with fewer entries than indices is padded with opaque black.
		int[] entries = java.util.Arrays.copyOf(palette.getEntries(),
				Math.max(palette.getEntries().length, this.sourceIndexMask + 1));
		for (int i = palette.getEntries().length; i < entries.length; i++)
		{
			entries[i] = 0xFF000000;
		}
		this.table = buildPalette(entries);
	}

	/**
	 * Returns 256 entries, one per source byte value, each holding outputBytesPerPixel bytes for
	 * every pixel packed in that byte.
	 */
	protected abstract byte[][] buildPalette(int[] palette);

	@Override
	protected void convertRows(byte[] src, int srcOffset, int sourceBitOffset,
			int sourceWidth, int sourceHeight, byte[] dest, int destOffset,
			int destWidth)
	{
		for (int y = 0; y < sourceHeight; y++)
		{
			int rowStart = srcOffset + y * this.sourceStride;
			int dstIndex = destOffset + y * destWidth;
			for (int x = 0; x < sourceWidth; x++)
			{
				int bit = sourceBitOffset + x * this.bitsPerPixel;
				byte[] entry = this.table[src[rowStart + bit / 8] & 0xFF];
				int position = (bit % 8) / this.bitsPerPixel * this.outputBytesPerPixel;
				System.arraycopy(entry, position, dest, dstIndex, this.outputBytesPerPixel);
				dstIndex += this.outputBytesPerPixel;
			}
		}
	}
}
