/*
 * Reads an ODF element's text:active and text:page-adjust attributes and its character data from
 * an XmlReader, and writes them back through an XmlWriter. readElement fills the active,
 * pageAdjust and content fields, and writeElement emits only those that differ from the unset
 * values given by resetAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ActivePageElement extends ElementBase
{
	public ActivePageElement()
	{
		init();
	}

	public ActivePageElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Each attribute is matched by its local name first; only on a miss is the name from
	 * resolveQualifiedName tried, and names matching neither are ignored.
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
				int index = activeAttrNames.indexOf(attributeName);
				switch (index)
				{
					case 0:
					{
						active = parseBoolean(reader.getValue());
						break;
					}
					case 1:
					{
						pageAdjust = XmlConvert.parseInt(reader.getValue());
						break;
					}
					default:
					{
						attributeName = resolveQualifiedName(reader);
						index = activeAttrNames.indexOf(attributeName);
						switch (index)
						{
							case 0:

								active = parseBoolean(reader.getValue());
								break;

							case 1:

								pageAdjust = XmlConvert.parseInt(reader.getValue());
								break;
						}
						break;
					}
				}
			}
		}

		// Back on the element node so readElement can test isEmptyElement.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		{
			// -1 marks active as absent for writeElement.
			active = -1;
			pageAdjust = 0;
		}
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
			// The inner loop re-examines the node skip landed on without another read; break
			// returns to the outer read.
			for (;;)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.isEqual(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					activeAttrNames.indexOf(reader.getName());
					reader.skip();
					if (reader.isEndOfElement())
					{
						break;
					}

					continue;
				}

				if ((reader.getNodeType() == XmlReader.TEXT) || (reader.getNodeType() == XmlReader.WHITESPACE) || (reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE))
				{
					// Text and whitespace nodes are concatenated, e.g. "a" and "b" around a
					// skipped child give "ab".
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
		if (active != -1)
		{
			writer.writeAttributeString("text:active", active == 1 ? "true" : "false");
		}

		// 0 counts as unset, so text:page-adjust="0" is read but not written back.
		if (pageAdjust != 0)
		{
			writer.writeAttributeString("text:page-adjust", XmlConvert.formatInt(pageAdjust));
		}

		if (content != null)
		{
			writer.writeString(content);
		}
		writer.writeEndElement();
	}

	private static final AttributeNameTable activeAttrNames
		= new AttributeNameTable("text:active", "text:page-adjust");
	private String content;
	private byte active;
	private int pageAdjust;
}
