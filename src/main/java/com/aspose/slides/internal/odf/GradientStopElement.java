/*
 * Reads and writes one gradient stop: a position attribute and a single color child. readElement
 * reads position, then parses a color child into the color field and skips other elements.
 * writeElement always writes position and then the color as ssml:color, leaving out no default
 * values.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GradientStopElement extends OpenXmlElementBase
{
	public abstract static class AddDelegate extends Delegate
	{
	}


	public abstract static class SetDelegate extends Delegate
	{
	}


	/**
	 * Index 0 is the color child name and index 1 is the position attribute.
	 */
	private static final AttributeNameTable attributeKeys = new AttributeNameTable("color", "position");
	private double position;
	private Color color;


	public GradientStopElement()
	{
		init();
	}


	public GradientStopElement(XmlReader reader)
	{
		parseFrom(reader);
	}


	private void readAttributes(XmlReader reader)
	{
		for (; reader.moveToNextAttribute(); )
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			AttributeNameTable nameKeys = attributeKeys;

			switch (nameKeys.indexOf(reader.getName()))
			{
				case 1:
					position = parseDouble(reader.getValue());
					break;
				default:
				{
					switch (nameKeys.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							position = parseDouble(reader.getValue());
							break;
						default:
							break;
					}
				}break;
			}
		}

		reader.moveToElement();
	}


	@Override
	protected void resetAttributes()
	{
		// NaN marks a position that no attribute supplied; writeElement still writes position,
		// since it has no check on it.
		position = Double.NaN;
	}


	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		for (; reader.read(); )
		{
			elementLoop:
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringHelper.areEqual(reader.getLocalName(), elementName))
					{
						return;
					}
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (attributeKeys.indexOf(reader.getLocalName()))
				{
					case 0:
						// A later color child replaces an earlier one; break elementLoop goes back
						// to the outer read.
						color = new Color(reader);
						break elementLoop;
					default:
					{
						reader.skip();
						break;
					}
				}
			}
			while (!(reader.isEof()));
		}
	}


	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		writer.writeAttributeString("position", XmlConvert.formatDouble(position));
		// color is used without a null check, so this relies on initChildren or a parsed color
		// child having set it.
		color.writeElement("ssml", writer, "color");
		writer.writeEndElement();
	}


	@Override
	protected void initChildren()
	{
		color = new Color();
	}


	@Override
	protected void initDelegates()
	{
	}
}
