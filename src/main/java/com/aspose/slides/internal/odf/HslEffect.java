/*
 * Holds three float components (hue, saturation and luminance) of a color effect element, read
 * from XML attributes and written back as attributes. readElement passes the attributes to
 * readAttributes and then skips every child element. writeElement emits an element with no
 * children that carries only the non-zero components. Hue is scaled by 60000 in both directions.
 * Saturation and luminance are scaled by 1000 unless they are given as a percentage, so a float
 * read in one form keeps its value when it is written in the other.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HslEffect extends OpenXmlElementBase
{
	private static final AttributeNameTable NAMES = new AttributeNameTable("hue", "sat", "lum");

	private float hue;
	private float sat;
	private float lum;

	public HslEffect()
	{
		init();
	}

	public HslEffect(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Each attribute is matched by local name first. A match uses continue to go straight to the
	 * next attribute, and only an unmatched name falls through to the qualified-name lookup below.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			switch (NAMES.indexOf(reader.getLocalName()))
			{
				case 0:
				{
					// The value is parsed as an integer and divided by 60000, so hue="5400000" is
					// stored as 90f.
					hue = XmlConvert.parseLongValue(reader.getValue()) / 60000f;

					continue;
				}
				case 1:
				{
					// The value must be non-empty because its last character is read. "50%" has
					// the sign stripped and parses to 50f, while a plain "50000" is divided by
					// 1000, which also gives 50f.
					if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
					{
						sat = (float) XmlConvert.parseDoubleValue(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1));
					}
					else
					{
						sat = XmlConvert.parseFloatValue(reader.getValue()) / 1000f;
					}

					continue;
				}
				case 2:
				{
					// Luminance follows the same two forms as saturation, so "25%" and "25000"
					// both store 25f.
					if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
					{
						lum = (float) XmlConvert.parseDoubleValue(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1));
					}
					else
					{
						lum = XmlConvert.parseFloatValue(reader.getValue()) / 1000f;
					}

					continue;
				}
			}

			// Local name not recognized: try the qualified name
			switch (NAMES.indexOf(resolveQualifiedName(reader)))
			{
				case 0:
				{
					// These cases repeat the conversions above for an attribute that matched only
					// after its qualified name was resolved.
					hue = XmlConvert.parseLongValue(reader.getValue()) / 60000f;

					break;
				}
				case 1:
				{
					if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
					{
						sat = (float) XmlConvert.parseDoubleValue(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1));
					}
					else
					{
						sat = XmlConvert.parseFloatValue(reader.getValue()) / 1000f;
					}

					break;
				}
				case 2:
				{
					if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
					{
						lum = (float) XmlConvert.parseDoubleValue(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1));
					}
					else
					{
						lum = XmlConvert.parseFloatValue(reader.getValue()) / 1000f;
					}

					break;
				}
			}
		}

		reader.close();
	}

	@Override
	protected void resetAttributes()
	{
		hue = 0f;
		sat = 0f;
		lum = 0f;
	}

	public final void setHue(float value)
	{
		hue = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();

		// Reading the attributes leaves the reader on the last attribute, and moveToElement
		// returns it to the element node so that the empty-element test and the child loop start
		// from there.
		readAttributes(reader);
		reader.moveToElement();

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				// The loop ends at the end tag whose name matches the start tag, compared by
				// qualified name.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isSameName(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				NAMES.indexOf(reader.getLocalName());
				// skipNode leaves the reader on the following node, so the do-while checks that
				// node without another read. A text node or other non-element node breaks out to
				// the outer read.
				reader.skipNode();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String tag)
	{
		writer.writeStartElement(prefix, tag, null);

		// A zero component is treated as absent and is not written. A hue of 90f is rounded from
		// 90*60000 and written as "5400000".
		if (hue != 0f)
		{
			writer.writeAttributeString("hue", XmlConvert.toString(TypeCheck.toInt(MathHelper.round(hue * 60000f), 14)));
		}

		if (sat != 0f)
		{
			// With usePercent set, 50f is written as the formatFloat text followed by '%'.
			// Otherwise 50f*1000 is rounded and written as "50000".
			writer.writeAttributeString("sat", writer.usePercent ? StringExtensions.concat(XmlConvert.formatFloat(sat), "%") : XmlConvert.toString(TypeCheck.toInt(Double.valueOf(MathHelper.round(sat * 1000f)), 14)));
		}

		if (lum != 0f)
		{
			writer.writeAttributeString("lum", writer.usePercent ? StringExtensions.concat(XmlConvert.formatFloat(lum), "%") : XmlConvert.toString(TypeCheck.toInt(Double.valueOf(MathHelper.round(lum * 1000f)), 14)));
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	public final void setLum(float value)
	{
		lum = value;
	}

	@Override
	protected void initDelegates()
	{
	}

	public final void setSat(float value)
	{
		sat = value;
	}

	public final float getHue()
	{
		return hue;
	}

	public final float getSat()
	{
		return sat;
	}

	public final float getLum()
	{
		return lum;
	}

}
