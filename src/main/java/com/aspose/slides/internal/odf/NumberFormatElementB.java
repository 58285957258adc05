/*
 * Reads an element's style:num-format and style:num-letter-sync attributes plus its character data
 * from an XmlReader, and writes them back through an XmlWriter. readElement fills numFormat,
 * numLetterSync and content; writeElement emits numFormat only when non-null and the letter-sync
 * flag only when it is not the -1 set in resetAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberFormatElementB extends ElementBase
{
	public NumberFormatElementB()
	{
		init();
	}

	public NumberFormatElementB(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Index 0 stores the format string as read and index 1 parses a boolean; a local-name miss
	 * retries with resolveQualifiedName, and a second miss ignores the attribute.
	 */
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
				attributeName = reader.getAttributeLocalName();
				int index = numberAttrNames.indexOf(attributeName);
				switch (index)
				{
					case 0:
					{
						this.numFormat = reader.getValue();
						break;
					}
					case 1:
					{
						numLetterSync = parseBoolean(reader.getValue());
						break;
					}
					default:
					{
						attributeName = resolveQualifiedName(reader);
						index = numberAttrNames.indexOf(attributeName);
						switch (index)
						{
							case 0:

								numFormat = reader.getValue();
								break;

							case 1:

								numLetterSync = parseBoolean(reader.getValue());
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
		// numFormat gets no default here and is skipped by writeElement while null.
		numLetterSync = -1;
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
			for (;;)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.isEqual(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					// The lookup result is unused; child elements are skipped whole.
					numberAttrNames.indexOf(reader.getName());
					reader.skip();
					if (reader.isEndOfElement())
					{
						break;
					}

					continue;
				}

				if ((reader.getNodeType() == XmlReader.TEXT) || (reader.getNodeType() == XmlReader.WHITESPACE) || (reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE))
				{
					// Character data from several text or whitespace nodes ends up in one string.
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
		// The element uses the caller's prefix, but attributes always carry the style prefix.
		writer.writeStartElement(elementNamespacePrefix, elementLocalName, null);
		if (numFormat != null)
		{
			writer.writeAttributeString("style:num-format", numFormat);
		}

		if (numLetterSync != -1)
		{
			// 1 writes "true"; any other set value writes "false".
			writer.writeAttributeString("style:num-letter-sync", numLetterSync == 1 ? "true" : "false");
		}

		if (content != null)
		{
			writer.writeString(content);
		}
		writer.writeEndElement();
	}

	private static final AttributeNameTable numberAttrNames
		= new AttributeNameTable("style:num-format", "style:num-letter-sync");
	private String numFormat;
	private String content;
	private byte numLetterSync;
}
