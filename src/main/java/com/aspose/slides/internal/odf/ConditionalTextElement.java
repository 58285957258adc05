/*
 * Reads a conditional text field's condition, its true and false strings and its current-value
 * flag from attributes, joins its character content into one string, and writes those fields back
 * out. readElement runs parseAttributes first, which leaves the reader on the element again so
 * that the empty-element test and the content loop see the element. Attributes outside the table
 * and child elements are not kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConditionalTextElement extends ElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable("text:condition", "text:string-value-if-true",
	"text:string-value-if-false", "text:current-value");

	private String condition;
	private String valueIfFalse;
	private String valueIfTrue;
	/**
	 * -1 means the attribute was absent; writeElement writes 1 as "true" and any other value as
	 * "false".
	 */
	private byte currentValue;
	private String text;

	public ConditionalTextElement()
	{
		init();
	}

	public ConditionalTextElement(XmlReader reader)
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

			// Matched first by local name, then by the name resolveQualifiedName returns; an
			// attribute that matches neither is ignored.
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
					condition = reader.getValue();
					break;
				case 1:
					valueIfTrue = reader.getValue();
					break;
				case 2:
					valueIfFalse = reader.getValue();
					break;
				case 3:
					currentValue = parseBoolean(reader.getValue());
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							condition = reader.getValue();
							break;
						case 1:
							valueIfTrue = reader.getValue();
							break;
						case 2:
							valueIfFalse = reader.getValue();
							break;
						case 3:
							currentValue = parseBoolean(reader.getValue());
							break;
					}

					break;
			}
		}

		// Without this step, isEmptyElement and getName in readElement would see the last
		// attribute instead of the element.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		currentValue = (byte)-1;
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

		// The outer read() advances once per pass; the inner loop lets the element branch, which
		// has already advanced, examine its new node.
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
					// Character nodes are appended in order, so "a", " ", "b" gives "a b"; with
					// none, text stays null and nothing is written.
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
		writer.writeAttributeString("text:condition", condition);
		writer.writeAttributeString("text:string-value-if-true", valueIfTrue);
		writer.writeAttributeString("text:string-value-if-false", valueIfFalse);
		if (currentValue != (byte)-1)
		{
			writer.writeAttributeString("text:current-value", currentValue == 1 ? "true" : "false");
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
