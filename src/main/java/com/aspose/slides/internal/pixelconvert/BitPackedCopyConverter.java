/*
 * Copies bit-packed pixel rows without changing their format, since the same format is passed to
 * the base class as both source and destination. When both layouts share a stride and the row is
 * covered from byte 0 up to rowBytes, all rows go in one bulk copy. Otherwise the covered bytes of
 * each row are copied separately.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

public final class BitPackedCopyConverter extends PixelConverter
{
	/**
	 * True when source and target strides match, which lets contiguous rows be copied as one
	 * block.
	 */
	private final boolean isIdentityLayout;
	public BitPackedCopyConverter(
			int width,
			int height,
			int horizPad,
			AlphaPolicy srcAlphaPolicy,
			int dpi,
			PixelFormat destPixelFormatId)
	{
		super(
				width,
				height,
				horizPad,
				destPixelFormatId,
				srcAlphaPolicy.normalize(),
				destPixelFormatId,
				dpi);
		this.isIdentityLayout = this.targetStride == this.sourceStride;
	}

	@Override protected void convertRows(byte[] src, int srcOffset,
			int sourceBitOffset, int sourceWidth, int sourceHeight,
			byte[] dest, int destOffset, int destWidth)
	{
		// Index of the last byte touched by the row's bits; for example, 10 pixels at 1 bit from
		// bit offset 0 end at byte (10 - 1) / 8 = 1.
		int endByte = (sourceWidth * this.bitsPerPixel + sourceBitOffset - 1) / 8;
		int startByte = sourceBitOffset / 8;
		if (this.isIdentityLayout && sourceHeight > 1 && startByte == 0 && endByte == this.rowBytes)
		{
			System.arraycopy(src, srcOffset, dest, destOffset, destWidth * sourceHeight);
		}
		else
		{
			// Number of bytes from the first to the last touched byte; for the example above this
			// is 2.
			int byteCount = (endByte - startByte + 1);
			for (int row = 0; row < sourceHeight; row++)
			{
				System.arraycopy(src, srcOffset, dest, destOffset + row
						* destWidth, byteCount);
				// The source advances by its own stride, while each destination row start is
				// computed from destWidth.
				srcOffset = srcOffset + this.sourceStride;
			}
		}
	}
}
