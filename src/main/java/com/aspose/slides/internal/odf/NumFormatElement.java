/*
 * Holds number-format settings read from the style:num-format and style:num-letter-sync
 * attributes, together with the element's character content, and writes them back as an element.
 * readElement parses attributes before checking for an empty element, and writeElement emits only
 * the attributes that were set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumFormatElement extends ElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable("style:num-format", "style:num-letter-sync");

	private String numFormat;
	private String text;
	/**
	 * -1 until parsed; writeElement omits the attribute at -1 and writes 1 as "true" and anything
	 * else as "false".
	 */
	private byte letterSync;

	public NumFormatElement()
	{
		init();
	}

	public NumFormatElement(XmlReader reader)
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

			// Tried against the local name first and then against the resolveQualifiedName result;
			// unmatched attributes are dropped.
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
					numFormat = reader.getValue();
					break;
				case 1:
					letterSync = parseBoolean(reader.getValue());
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							numFormat = reader.getValue();
							break;
						case 1:
							letterSync = parseBoolean(reader.getValue());
							break;
					}

					break;
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		letterSync = (byte)-1;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		parseAttributes(reader);
		// An empty element has no content or end tag, so reading further would consume the nodes
		// that follow it.
		if (reader.isEmptyElement())
		{
			return;
		}

		for (;reader.read(); )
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

					// A child element is not kept; stepping onto its first node lets any text
					// inside it join text on the next pass.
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
		// numFormat has no default, so a null leaves the attribute out.
		if (numFormat != null)
		{
			writer.writeAttributeString("style:num-format", numFormat);
		}

		if (letterSync != (byte)-1)
		{
			writer.writeAttributeString("style:num-letter-sync", letterSync == 1 ? "true" : "false");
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
