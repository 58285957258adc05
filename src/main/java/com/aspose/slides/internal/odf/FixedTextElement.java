/*
 * Holds an element whose only attribute is the text:fixed flag, reads its character content into
 * one string, and writes both back. readElement parses the attribute, returns at once for an empty
 * element, and otherwise gathers text until the matching end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FixedTextElement extends ElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable("text:fixed");

	/**
	 * -1 means the attribute was absent; any value other than -1 or 1 is written as "false".
	 */
	private byte fixed;
	private String text;

	public FixedTextElement()
	{
		init();
	}

	public FixedTextElement(XmlReader reader)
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

			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					fixed = parseBoolean(reader.getValue());
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							fixed = parseBoolean(reader.getValue());
							break;
					}

					break;
			}
		}

		// Moves back from the attribute to the element, so isEmptyElement and the end-tag loop act
		// on the element.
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
		if (reader.isEmptyElement())
		{
			return;
		}

		// The inner loop re-examines a node that the element branch has already stepped onto, so
		// that node is not skipped by another read().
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
					// Text, whitespace and significant-whitespace nodes are concatenated; text
					// remains null when none occur, so no content is written.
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
