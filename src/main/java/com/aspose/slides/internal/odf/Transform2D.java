/*
 * Reads and writes six optional attributes: two offsets, two scales, a flip mode and an alignment,
 * while ignoring any child elements. Offsets arrive in EMU and are divided by 12700 to store
 * points, and writing multiplies back and rounds. Scales accept either thousandths or a value
 * ending in "%", and are written in one form or the other according to the writer's usePercent
 * flag. resetAttributes puts every field back to its unset marker, and writeElement emits only
 * fields that differ from it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

// Element with the tx, ty, sx, sy, flip and algn attributes

public class Transform2D extends ElementBase 
{
	// Offsets are kept in points, scales in percent; NaN / -1 mean "not set"
	private double offsetX;
	private double offsetY;
	private float scaleX;
	private float scaleY;
	/**
	 * flip stores the result of TileFlipMode.parse and is turned back into text by
	 * TileFlipMode.toName. align goes the same way through AlignConverter.
	 */
	private int flip;
	private byte align;

	// Add/Set Methods

	public final void setAlign(byte value)
	{
		this.align = value;
	}

	public final void setOffsetX(double value)
	{
		this.offsetX = value;
	}

	public final void setScaleX(float value)
	{
		this.scaleX = value;
	}

	public final void setFlip(int value)
	{
		this.flip = value;
	}

	public final void setOffsetY(double value)
	{
		this.offsetY = value;
	}

	public final void setScaleY(float value)
	{
		this.scaleY = value;
	}

	public Transform2D()
	{
		init();
	}

	public Transform2D(XmlReader reader)
	{
		parseFrom(reader);
	}

	//attributes

	private static final AttributeNameTable transformNames = new AttributeNameTable(
		"tx", // OffsetXValue

		"ty", // OffsetYValue

		"sx", // ScaleXValue

		"sy", // ScaleYValue

		"flip", //FlipValue

		"algn" //AlignValue
		);

	/**
	 * Walks every attribute and skips namespace declarations. Each attribute is matched first by
	 * local name and, when no case matches, again by the name resolveQualifiedName gives for it;
	 * attributes matching neither are ignored. moveToElement at the end puts the reader back on
	 * the element so readElement can test isEmptyElement.
	 */
	private void readAttributes(XmlReader xr)
	{
		while (xr.moveToNextAttribute())
		{
			if ("xmlns".equals(xr.getPrefix())) { // Namespace
				continue;
			}

			switch (transformNames.indexOf(xr.getLocalName()))
			{
				case 0: // tx - OffsetXValue, EMU to points
					// Example: tx="25400" divided by 12700 gives 2.0 points.
					offsetX = XmlConvert.toDouble(xr.getValue()) / 12700.0;
					continue;

				case 1: // ty - OffsetYValue, EMU to points
					offsetY = XmlConvert.toDouble(xr.getValue()) / 12700.0;
					continue;

				case 2: // sx - ScaleXValue
					// Without a trailing "%", the value is in thousandths, so "50000" becomes 50.
					// With the sign, it is stripped and the rest parsed, so "50%" also becomes 50.
					if (xr.getValue().charAt(xr.getValue().length() - 1) != '%')
						scaleX = XmlConvert.toFloat(xr.getValue()) / 1000;
					else
						scaleX = (float)XmlConvert.toDouble(StringHelper.substring(xr.getValue(),0, xr.getValue().length() - 1));
					continue;

				case 3: // sy - ScaleYValue
					if (xr.getValue().charAt(xr.getValue().length() - 1) != '%')
						scaleY = XmlConvert.toFloat(xr.getValue()) / 1000;
					else
						scaleY = (float)XmlConvert.toDouble(StringHelper.substring(xr.getValue(),0, xr.getValue().length() - 1));
					continue;

				case 4: // flip - FlipValue
					flip = TileFlipMode.parse(xr.getValue());
					continue;

				case 5: // algn - AlignValue
					align = AlignConverter.parse(xr.getValue());
					continue;
			}

			// Second pass for an attribute whose local name was not in the table, repeating the
			// same conversions.
			switch (transformNames.indexOf(resolveQualifiedName(xr)))
			{
				case 0: // t:tx - OffsetXValue
					offsetX = XmlConvert.toDouble(xr.getValue()) / 12700.0;
					continue;

				case 1: // t:ty - OffsetYValue
					offsetY = XmlConvert.toDouble(xr.getValue()) / 12700.0;
					continue;

				case 2: // t:sx - ScaleXValue
					if (xr.getValue().charAt(xr.getValue().length() - 1) != '%')
						scaleX = XmlConvert.toFloat(xr.getValue()) / 1000;
					else
						scaleX = (float)XmlConvert.toDouble(StringHelper.substring(xr.getValue(),0, xr.getValue().length() - 1));
					continue;

				case 3: // t:sy - ScaleYValue
					if (xr.getValue().charAt(xr.getValue().length() - 1) != '%')
						scaleY = XmlConvert.toFloat(xr.getValue()) / 1000;
					else
						scaleY = (float)XmlConvert.toDouble(StringHelper.substring(xr.getValue(),0, xr.getValue().length() - 1));
					continue;

				case 4: // t:flip - FlipValue
					flip = TileFlipMode.parse(xr.getValue());
					continue;

				case 5: // t:algn - AlignValue
					align = AlignConverter.parse(xr.getValue());
					continue;
			}
		}
		xr.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// writeElement tests for exactly these values, so any field left at them produces no
		// attribute.
		offsetX = Double.NaN;
		offsetY = Double.NaN;
		scaleX = Float.NaN;
		scaleY = Float.NaN;
		flip = -1;
		align = -1;
	}

	@Override
	protected void readElement(XmlReader xr)
	{
		String startEl = xr.getName();

		readAttributes(xr);

		if (xr.isEmptyElement())
			return;

		while (xr.hasNext())
		{
			do
			{
				if (xr.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xr.getName(), startEl))
					return;

				if (xr.getNodeType() != XmlReader.ELEMENT)
					break;

				// Child elements carry no data here; each one is skipped whole.
				transformNames.indexOf(xr.getName());
				xr.skip();
			}
			while (!xr.isEndOfElement());
		}

	}

	@Override
	public void writeElement(String prefix, XmlWriter xw, String tagName)
	{
		xw.writeStartElement(prefix, tagName, null);

		{
			if (!DoubleHelper.isNaN(offsetX))
			{
				// Converts points back to EMU and rounds to a whole number, so 2.0 points gives
				// 25400. The result passes through TypeCheck.limitDigits with 14 before being
				// formatted as a long.
				double val = MathHelper.round(offsetX * 12700.0); 
				xw.writeAttributeString("tx", XmlConvert.formatLong(TypeCheck.limitDigits(val, 14)));
			}
		}
		{
			if (!DoubleHelper.isNaN(offsetY))
			{
				double val = MathHelper.round(offsetY * 12700.0);
				xw.writeAttributeString("ty", XmlConvert.formatLong(TypeCheck.limitDigits(val, 14)));
			}
		}
		{
			if (!FloatHelper.isNaN(scaleX))
			{
				// With usePercent, the stored percent is written followed by "%". Otherwise it is
				// multiplied by 1000 and rounded, so 50 gives 50000, then limited to 14 digits and
				// formatted by formatThousandths.
				xw.writeAttributeString("sx", 
					(xw.usePercent) ? StringHelper.concat(XmlConvert.formatFloat(scaleX) , "%"): XmlConvert.formatThousandths(TypeCheck.limitDigitsBoxed(Double.valueOf(MathHelper.round(scaleX * 1000)), 14)));
			}
		}
		{
			if (!FloatHelper.isNaN(scaleY))
			{
				xw.writeAttributeString("sy", 
				(xw.usePercent) ? StringHelper.concat(XmlConvert.formatFloat(scaleY) , "%"): XmlConvert.formatThousandths(TypeCheck.limitDigitsBoxed(Double.valueOf(MathHelper.round(scaleY * 1000)), 14)));
			}
		}
		{
			if (flip != -1)
			{
				xw.writeAttributeString("flip", TileFlipMode.toName(flip));
			}
		}
		{
			if (align != -1)
			{
				xw.writeAttributeString("algn", AlignConverter.toName(align));
			}
		}
		xw.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final double getOffsetX()
	{
		return offsetX;
	}

	public final double getOffsetY()
	{
		return offsetY;
	}

	public final float getScaleX()
	{
		return scaleX;
	}

	public final float getScaleY()
	{
		return scaleY;
	}

	public final int getFlip()
	{
		return flip;
	}

	public final byte getAlign()
	{
		return align;
	}

}
