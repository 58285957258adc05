/*
 * Holds one 32-bit color value taken from an "rgb" attribute and writes it back as eight uppercase
 * hex digits. readElement first collects the attribute through readAttributes, then skips any
 * child content until it reaches the element's own end tag. writeElement emits the element with
 * the attribute only when the value differs from the unset marker that resetAttributes stores. The
 * no-argument constructor calls init, and the reader constructor calls parseFrom.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RgbColor extends OpenXmlElementBase
{
	public static abstract class ColorHandler extends DelegateBase
	{
	}

	public static abstract class ColorCallback extends DelegateBase
	{
	}

	private static final AttributeNameTable rgbAttributeNames = new AttributeNameTable("rgb");

	private long rgbValue;

	/**
	 * Namespace declarations are passed over. A name that does not match as written is looked up
	 * again in the form returned by resolveQualifiedName, and both paths store the value the same
	 * way.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			// 515 parses the value as a hexadecimal number
			switch (rgbAttributeNames.indexOf(reader.getName()))
			{
				default:
					if (rgbAttributeNames.indexOf(resolveQualifiedName(reader)) != 0)
					{
						break;
					}

					rgbValue = LongHelper.parseLong(reader.getValue(), 515);
					break;
				case 0:
					rgbValue = LongHelper.parseLong(reader.getValue(), 515);
					break;
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// 4294967295 marks the value as unset
		rgbValue = 4294967295L;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String localName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() != XmlReader.END_ELEMENT || !StringHelper.areEqual(reader.getLocalName(), localName))
				{
					if (reader.getNodeType() != XmlReader.ELEMENT)
					{
						break;
					}
					rgbAttributeNames.indexOf(reader.getLocalName());
					reader.skip();
					if (reader.isEof())
					{
						break;
					}

					continue;
				}

				return;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		// Masking to 32 bits before comparing and formatting means a value of 0xFF0000 is written
		// as rgb="00FF0000", while the unset marker leaves the attribute out entirely.
		if ((rgbValue & 0xFFFFFFFFL) != 4294967295L)
		{
			writer.writeAttributeString("rgb", String.format("%08X", rgbValue & 0xFFFFFFFFL));
		}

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

	public RgbColor()
	{
		init();
	}

	public RgbColor(XmlReader reader)
	{
		parseFrom(reader);
	}
}
