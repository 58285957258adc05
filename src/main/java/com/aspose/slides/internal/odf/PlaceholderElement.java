/*
 * Reads an element's text:placeholder-type and text:description attributes and its character data
 * from an XmlReader, and writes them back through an XmlWriter. The type is converted to an int by
 * ShapeKind.parse and back by ShapeKind.toName, and the attribute is always emitted, while
 * description and content are emitted only when non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PlaceholderElement extends ElementBase
{
	public PlaceholderElement()
	{
		init();
	}

	public PlaceholderElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		String attributeName;
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				// namespace declarations are skipped
			}
			else
			{
				// Index 0 maps to the type and index 1 to the description; when the local name
				// matches neither, the resolved qualified name is looked up instead.
				attributeName = reader.getAttributeLocalName();
				int index = placeholderAttrNames.indexOf(attributeName);
				switch (index)
				{
					case 0:
					{
						placeholderType = ShapeKind.parse(reader.getValue());
						break;
					}
					case 1:
					{
						description = reader.getValue();
						break;
					}
					default:
					{
						attributeName = resolveQualifiedName(reader);
						index = placeholderAttrNames.indexOf(attributeName);
						switch (index)
						{
							case 0:

								placeholderType = ShapeKind.parse(reader.getValue());
								break;

							case 1:

								description = reader.getValue();
								break;
						}
						break;
					}
				}
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// 0 is the type kept, and later written, when the attribute is missing.
		placeholderType = 0;
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			// skip leaves the reader on the next node; continue inspects it directly unless it is
			// an end tag, where break returns to read.
			for (;;)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.isEqual(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					placeholderAttrNames.indexOf(reader.getName());
					reader.skip();
					if (reader.isEndOfElement())
					{
						break;
					}

					continue;
				}

				if ((reader.getNodeType() == XmlReader.TEXT) || (reader.getNodeType() == XmlReader.WHITESPACE) || (reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE))
				{
					// Text and whitespace nodes accumulate in content in document order.
					content = StringHelper.append(content, reader.getValue());
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String elementNamespacePrefix, XmlWriter writer,
		String elementLocalName)
	{
		writer.writeStartElement(elementNamespacePrefix, elementLocalName, null);
		// Written unconditionally, so input without this attribute still outputs
		// ShapeKind.toName(0).
		writer.writeAttributeString("text:placeholder-type", ShapeKind.toName(placeholderType));
		if (description != null)
		{
			writer.writeAttributeString("text:description", description);
		}

		if (content != null)
		{
			writer.writeString(content);
		}
		writer.writeEndElement();
	}

	private static final AttributeNameTable placeholderAttrNames
		= new AttributeNameTable("text:placeholder-type", "text:description");
	private int placeholderType;
	private String content;
	private String description;
}
