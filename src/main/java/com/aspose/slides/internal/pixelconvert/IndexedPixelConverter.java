/*
 * Maps 4-byte pixels to palette indices and packs several indices into each destination byte, most
 * significant bits first. Each pixel's bytes are combined into one colour int and looked up in the
 * palette. The index is shifted into place and OR-ed into pendingByte, which is written out when
 * it is full or when the row ends.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.palette.Palette;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

public class IndexedPixelConverter extends PackedIndexConverter
{
	/**
	 * Collects indices until it is flushed; it is cleared after each write and kept as a field
	 * between writes.
	 */
	private byte pendingByte;
	public IndexedPixelConverter(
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
				dpi,
				destinationPalette,
				pixelsPerGroup);
	}

	@Override
	protected void convertRowBlock(
			byte[] src,
			int srcOffset,
			int sourceBitOffset,
			int sourceWidth,
			int sourceHeight,
			byte[] dest,
			int destOffset,
			int destWidth,
			int bitStartShift)
	{
		for (int y = 0; y < sourceHeight; y++)
		{
			int srcIndex = y * this.sourceStride + srcOffset;
			int dstIndex = y * destWidth + destOffset;
			// Every row starts packing at the shift supplied by the caller, which is derived from
			// the source bit offset.
			int localBitStartShift = bitStartShift;
			for (int x = 0; x < sourceWidth; x++)
			{
				int srcPosition = x * this.bytesPerPixel + srcIndex;
				byte r = src[(srcPosition + 0)];
				byte g = src[(srcPosition + 1)];
				byte b = src[(srcPosition + 2)];
				byte a = src[(srcPosition + 3)];
				// The bytes at offsets 3, 2, 1 and 0 land in bits 24-31, 16-23, 8-15 and 0-7; for
				// example, bytes 10, 20, 30, 255 give 0xFF1E140A.
				int actualColor = (a & 0xff) << 24 | (b & 0xff) << 16 | (g & 0xff) << 8
						| (r & 0xff);
				int index = this.palette.indexOf(actualColor);
				// An index above indexMask, which cannot fit in bitsPerIndex bits, is replaced by
				// pixelsPerGroup.
				if (index > this.indexMask)
				{
					index = this.pixelsPerGroup;
				}
				byte shiftedIndex = (byte) (index << localBitStartShift);
				this.pendingByte = (byte) ((shiftedIndex & 0xFF) | (this.pendingByte & 0xFF));
				localBitStartShift -= this.bitsPerIndex;
				// flush the packed byte when it is full or the row ends
				if (localBitStartShift < 0 || x + 1 == sourceWidth)
				{
					localBitStartShift = this.resetShift;
					dest[dstIndex++] = this.pendingByte;
					this.pendingByte = 0;
				}
			}
		}
	}
}
