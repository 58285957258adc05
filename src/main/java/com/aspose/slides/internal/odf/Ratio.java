/*
 * Holds a fraction as two long values, read from the n and d attributes and written back as the
 * same pair. readElement takes both values from parseAttributes and skips any child elements.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Ratio extends OpenXmlElementBase
{

	/**
	 * Index 0 is n and index 1 is d; the switches in parseAttributes depend on this order.
	 */
	private static final AttributeNameTable ratioNames = new AttributeNameTable("n", "d");
	private long numerator;
	private long denominator;

	public Ratio()
	{
		init();
	}

	public Ratio(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Parses each attribute with XmlConvert.toLong, trying the local name and then the
	 * resolveQualifiedName form; for n="3" d="4" the fields become 3 and 4.
	 */
	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (("xmlns").equals(reader.getAttributeName()))
			{
				continue;
			}

			switch (ratioNames.indexOf(reader.getLocalName()))
			{
				case 0:
					this.numerator = XmlConvert.toLong(reader.getValue());
					break;
				case 1:
					this.denominator = XmlConvert.toLong(reader.getValue());
					break;
				default:
					switch (ratioNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							this.numerator = XmlConvert.toLong(reader.getValue());
							break;
						case 1:
							this.denominator = XmlConvert.toLong(reader.getValue());
							break;
					}
					break;
			}
		}
		reader.moveToElement();
	}

	/**
	 * Does nothing, so numerator and denominator keep whatever values they already hold.
	 */
	@Override
	protected void resetAttributes()
	{

	}

	public final void setNumerator(long value)
	{
		this.numerator = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (true)
		{
			if (!(reader.read()))
			{
				break;
			}
			// Loops until the element's own end tag, a non-element node or end of input, passing
			// over each child element whole with skip.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// there are no child elements to read; each one is skipped
				ratioNames.indexOf(reader.getName());
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String namespace, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(namespace, elementName, null);
		// Both attributes are written every time, even when their value is zero.
		writer.writeAttributeString("n", XmlConvert.formatLong(this.numerator));
		writer.writeAttributeString("d", XmlConvert.formatLong(this.denominator));
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{

	}

	@Override
	protected void initDelegates()
	{
	}

	public final void setDenominator(long value)
	{
		this.denominator = value;
	}

	public final long getNumerator()
	{
		return numerator;
	}

}
