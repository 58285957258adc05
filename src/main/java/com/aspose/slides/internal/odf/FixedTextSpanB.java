/*
 * Round-trips an element holding an optional text:fixed flag and character data: readElement loads
 * fixedFlag and content from an XmlReader, and writeElement writes them through an XmlWriter.
 * resetAttributes sets fixedFlag to -1, the value writeElement reads as absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FixedTextSpanB extends ElementBase
{
	public FixedTextSpanB()
	{
		init();
	}

	public FixedTextSpanB(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * An attribute counts only when its local name, or failing that its resolved qualified name,
	 * is entry 0 of the table; all others reach continue and are dropped.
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
				if (fixedAttrName.indexOf(attributeName) != 0)
				{
					attributeName = resolveQualifiedName(reader);
					if (fixedAttrName.indexOf(attributeName) != 0)
					{
						continue;
					}
				}

				fixedFlag = parseBoolean(reader.getValue());
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		fixedFlag = -1;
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
		// Kept to detect this element's own end tag.
		String elementName = reader.getName();
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			// After reader.skip the node is checked again by the inner loop; an end tag instead
			// breaks out so the outer loop calls read.
			for (;;)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.isEqual(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					fixedAttrName.indexOf(reader.getName());
					reader.skip();
					if (reader.isEndOfElement())
					{
						break;
					}

					continue;
				}

				if ((reader.getNodeType() == XmlReader.TEXT) || (reader.getNodeType() == XmlReader.WHITESPACE) || (reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE))
				{
					// Text, whitespace and significant whitespace all add to content.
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
		if (fixedFlag != -1)
		{
			// Stored 1 becomes "true"; other set values become "false".
			writer.writeAttributeString("text:fixed", fixedFlag == 1 ? "true" : "false");
		}

		if (content != null)
		{
			writer.writeString(content);
		}
		writer.writeEndElement();
	}

	private static final AttributeNameTable fixedAttrName
		= new AttributeNameTable("text:fixed");
	private byte fixedFlag;
	private String content;
}
