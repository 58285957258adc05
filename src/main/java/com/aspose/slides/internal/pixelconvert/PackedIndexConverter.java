/*
 * Base for converters that write palette indices packed several to a byte. The constructor derives
 * the masks and counts used for packing from bitsPerIndex and bitsPerPixel. convertRows turns the
 * source bit offset into the starting shift inside the first destination byte, then hands the rows
 * to convertRowBlock.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.palette.Palette;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;
import com.aspose.slides.ms.System.MathHelper;

public abstract class PackedIndexConverter extends PixelConverter
{
	protected final int indexMask;
	protected final int resetShift;
	protected final Palette palette;
	protected final int pixelsPerGroup;
	protected final int pixelsPerByte;
	protected final int pixelsPerLine;
	protected final int bytesPerPixel;
	protected PackedIndexConverter(
			int width,
			int height,
			int horizPad,
			PixelFormat srcPixelFormatId,
			AlphaPolicy srcAlphaPolicy,
			PixelFormat destPixelFormatId,
			int dpi,
			Palette
					destinationPalette,
			int pixelsPerGroup)
	{
		super(
				width,
				height,
				horizPad,
				srcPixelFormatId,
				srcAlphaPolicy.normalize(),
				destPixelFormatId,
				dpi);
		// A palette is required unless bitsPerIndex exceeds 8; with 8 or fewer bits and a null
		// palette, the constructor throws ArgumentNullException.
		if (this.bitsPerIndex > 8 || destinationPalette != null)
		{
		}
		else
		{
			throw new ArgumentNullException("destinationPalette");
		}
		this.palette = destinationPalette;
		// Largest index that fits in bitsPerIndex bits; 4 bits give 2^4 - 1 = 15.
		this.indexMask = (int) MathHelper.pow(2.0, this.bitsPerIndex) - 1;
		this.pixelsPerGroup = pixelsPerGroup;
		// Integer division: 4-bit indices give 2 per byte and resetShift 4, while 1-bit indices
		// give 8 per byte and resetShift 7.
		this.pixelsPerByte = 8 / this.bitsPerIndex;
		// For example, 32 bits per pixel with 4 bits per index gives 8 here, and 32 / 8 = 4
		// bytesPerPixel.
		this.pixelsPerLine = this.bitsPerPixel / this.bitsPerIndex;
		this.bytesPerPixel = this.bitsPerPixel / 8;
		this.resetShift = 8 - this.bitsPerIndex;
	}
	@Override protected void convertRows(byte[] src, int srcOffset,
			int sourceBitOffset, int sourceWidth, int sourceHeight,
			byte[] dest, int destOffset, int destWidth)
	{
		// Operators apply left to right, so (sourceBitOffset / bitsPerPixel) % pixelsPerByte is
		// the pixel's slot within a byte. With 32 bits per pixel and 4-bit indices, offset 0 gives
		// shift (2 - 0 - 1) * 4 = 4, and offset 32 gives 0.
		int bitStartShift = (this.pixelsPerByte - sourceBitOffset
				/ this.bitsPerPixel % this.pixelsPerByte - 1)
				* this.bitsPerIndex;
		this.convertRowBlock(
				src,
				srcOffset,
				sourceBitOffset,
				sourceWidth,
				sourceHeight,
				dest,
				destOffset,
				destWidth,
				bitStartShift);
	}

	/**
	 * Implementations pack sourceHeight rows of sourceWidth pixels, beginning each row at
	 * bitStartShift.
	 */
	protected abstract void convertRowBlock(byte[] src, int srcOffset,
			int sourceBitOffset, int sourceWidth, int sourceHeight,
			byte[] dest, int destOffset, int destWidth, int bitStartShift);
}
