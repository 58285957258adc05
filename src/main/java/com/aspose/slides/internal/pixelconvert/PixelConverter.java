package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

/**
 * Base of the converters that turn rows of pixels in one format into another. A source row takes
 * rowBytes = ceil(width * bitsPerPixel / 8) bytes and source rows lie sourceStride = rowBytes +
 * horizPad bytes apart; a packed destination row takes targetStride = ceil(width *
 * bitsPerIndex / 8) bytes.
 */
public abstract class PixelConverter
{
	/** Bits of one source pixel. */
	protected final int bitsPerPixel;
	/** Bits of one destination pixel: the width of a palette index when the target is indexed. */
	protected final int bitsPerIndex;
	protected final int rowBytes;
	protected final int sourceStride;
	protected final int targetStride;
	protected final PixelFormat colorModel;
	protected final PixelFormat targetColorModel;

	/**
	 * @param srcAlphaPolicy how the source's alpha is read; the converters here drop or ignore
	 *                       alpha, so it does not change their output
	 * @param dpi            resolution of the image; pixels are converted one for one whatever it is
	 */
	protected PixelConverter(int width, int height, int horizPad,
			PixelFormat srcPixelFormatId, AlphaPolicy srcAlphaPolicy,
			PixelFormat destPixelFormatId, int dpi)
	{
		this.colorModel = srcPixelFormatId;
		this.targetColorModel = destPixelFormatId;
		this.bitsPerPixel = srcPixelFormatId.getBitsPerPixel();
		this.bitsPerIndex = destPixelFormatId.getBitsPerPixel();
		this.rowBytes = (width * this.bitsPerPixel + 7) / 8;
		this.sourceStride = this.rowBytes + horizPad;
		this.targetStride = (width * this.bitsPerIndex + 7) / 8;
	}

	/**
	 * Converts sourceHeight rows of sourceWidth pixels. The first source row starts at srcOffset,
	 * its first pixel sourceBitOffset bits in; destination rows start at destOffset and lie
	 * destWidth bytes apart.
	 */
	protected abstract void convertRows(byte[] src, int srcOffset, int sourceBitOffset,
			int sourceWidth, int sourceHeight, byte[] dest, int destOffset,
			int destWidth);
}
