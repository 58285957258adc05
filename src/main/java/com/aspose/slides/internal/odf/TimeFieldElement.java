/*
 * Holds a time field: the fixed flag, the data style name and the time value from attributes, plus
 * its character content, and writes them back in that order. The time value is kept as the raw
 * attribute string and written unchanged, with no parsing or formatting. readElement parses the
 * attributes before examining the content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeFieldElement extends ElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable("text:fixed", "style:data-style-name",
	"text:time-value");

	/**
	 * -1 marks the flag as absent, and writeElement then skips it.
	 */
	private byte fixed;
	private String timeValue;
	private String dataStyle;
	private String text;

	public TimeFieldElement()
	{
		init();
	}

	public TimeFieldElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			// Looked up by full name, then by the resolveQualifiedName result; an attribute that
			// matches neither is ignored.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					fixed = parseBoolean(reader.getValue());
					break;
				case 1:
					dataStyle = reader.getValue();
					break;
				case 2:
					timeValue = reader.getValue();
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							fixed = parseBoolean(reader.getValue());
							break;
						case 1:
							dataStyle = reader.getValue();
							break;
						case 2:
							timeValue = reader.getValue();
							break;
					}

					break;
			}
		}

		// Puts the reader back on the element after the attribute walk, which isEmptyElement
		// depends on.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		fixed = (byte)-1;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		parseAttributes(reader);
		// A self-closing element has no content or end tag to wait for, so reading stops here.
		if (reader.isEmptyElement())
		{
			return;
		}

		for (;reader.isReadable(); )
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					switch (attributeNames.indexOf(reader.getName()))
					{
						default:
							break;
					}

					reader.read();
					if (reader.isEof())
					{
						break;
					}

					// the reader already stands on the next node, examine it without advancing
					continue;
				}
				else if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
				{
					// Character nodes are joined in order into text, which stays null when there
					// are none.
					text = StringExtensions.concat(text, reader.getValue());
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		if (fixed != (byte)-1)
		{
			writer.writeAttributeString("text:fixed", fixed == 1 ? "true" : "false");
		}

		if (dataStyle != null)
		{
			writer.writeAttributeString("style:data-style-name", dataStyle);
		}

		// timeValue is written back exactly as it was read, so its format is whatever the input
		// used.
		if (timeValue != null)
		{
			writer.writeAttributeString("text:time-value", timeValue);
		}

		if (text != null)
		{
			writer.writeString(text);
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
}
