/*
 * Converts pixels through a colour transform built from a source ICC profile and then a
 * destination profile. Each source byte becomes a channel value in 0..1. The transform maps the
 * source channel array to the destination array, and each result is multiplied by 255 and
 * truncated into one destination byte. The colour models give the channel counts, with one byte
 * per channel on each side.
 */
package com.aspose.slides.internal.pixelconvert;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.colortransform.ColorTransform;
import com.aspose.slides.internal.colortransform.ColorTransformException;
import com.aspose.slides.internal.colortransform.DefaultColorTransform;
import com.aspose.slides.internal.imaging.ColorContext;
import com.aspose.slides.internal.imaging.DefaultColorContexts;
import com.aspose.slides.internal.imaging.PixelFormat;
import com.aspose.slides.internal.pixelpolicy.AlphaPolicy;

public class IccTransformConverter extends PixelConverter
{
	/**
	 * Receives the source profile and then the destination profile in the constructor; convertRows
	 * sends every pixel through it.
	 */
	protected ColorTransform transform;
	private Dictionary<Object, double[]> colorCache = new Dictionary<Object, double[]>();

	public IccTransformConverter(
			int width,
			int height,
			int horizPad,
			PixelFormat srcPixelFormatId,
			AlphaPolicy srcAlphaPolicy,
			PixelFormat destPixelFormatId,
			int dpi,
			ColorContext
					srcColorContext,
			ColorContext
					destColorContext)
	{
		super(width, height, horizPad, srcPixelFormatId, srcAlphaPolicy.normalize(), destPixelFormatId, dpi);
		this.transform = new DefaultColorTransform();
		{
			// Only ColorTransformException is caught here. Any other exception, such as the
			// NullPointerException raised by a null context, leaves the constructor.
			try
			{
				this.transform.addProfile(srcColorContext.getProfile());
			}
			catch (ColorTransformException ex)
			{
				// fall back to the default source profile
				this.transform.addProfile(DefaultColorContexts.sourceDefault().getProfile());
			}
		}
		{
			try
			{
				this.transform.addProfile(destColorContext.getProfile());
			}
			catch (ColorTransformException ex)
			{
				// fall back to the default destination profile
				this.transform.addProfile(DefaultColorContexts.destinationDefault().getProfile());
			}
		}
	}

	@Override protected void convertRows(byte[] src, int srcOffset,
			int sourceBitOffset, int sourceWidth, int sourceHeight,
			byte[] dest, int destOffset, int destWidth)
	{
		int srcBytesPerPixel = this.colorModel.getChannelCount();
		int dstBytesPerPixel = this.targetColorModel.getChannelCount();
		for (int row = 0; row < sourceHeight; row++)
		{
			int srcIndex = srcOffset + row * this.sourceStride;
			int dstIndex = destOffset + row * destWidth;

			// The channel arrays are reused for every pixel in a row and allocated again for each
			// row.
			double[] srcColor = new double[srcBytesPerPixel];
			double[] dstColor = new double[dstBytesPerPixel];
			for (int i = 0; i < sourceWidth; i++)
			{
				for (int j = 0; j < srcBytesPerPixel; j++)
				{
					// For example, byte 0x80 (128) becomes 128 / 255 ≈ 0.502.
					srcColor[j] = (src[srcIndex] & 0xFF) / 255.0;
					srcIndex++;
				}

				this.transform.transform(srcColor, dstColor);

				for (int j = 0; j < dstBytesPerPixel; j++)
				{
					// Narrowing truncates: a channel value of 0.5 gives 127.5, which is stored as
					// 127.
					dest[dstIndex] = (byte) (dstColor[j] * 255.0);
					dstIndex++;
				}
			}
		}
	}
}
