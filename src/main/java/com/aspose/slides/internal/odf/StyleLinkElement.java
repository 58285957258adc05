/*
 * Models an element whose only data is an optional text:style-name. readElement captures the
 * element's name, lets parseAttributes store the style name, then steps over any children until
 * the matching end tag. writeElement writes the start tag, the attribute only when styleName is
 * set, and the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringExtensions;

public class StyleLinkElement extends OpenXmlElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable("text:style-name");
	private String styleName;
	
	public StyleLinkElement()
	{
		init();
	}

	public StyleLinkElement(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
			{
				continue;
			}
			// Local-name lookup comes first, then the name from resolveQualifiedName. Any
			// attribute matching neither is skipped, and a later match overwrites styleName.
			switch (StyleLinkElement.attributeNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
				{
					this.styleName = xmlReader.getValue();
					continue;
				}
				default:
				{
					switch (StyleLinkElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader)))
					{
						case 0:
						{
							this.styleName = xmlReader.getValue();
							continue;
						}
						default:
						{
							continue;
						}
					}
				}
			}
		}
		xmlReader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		final String elementName = xmlReader.getName();
		parseAttributes(xmlReader);
		// An empty element has no children or end tag to look for, so reading stops after the
		// attributes.
		if (xmlReader.isEmptyElement()) { return; }
		while (xmlReader.hasNodes())
		{
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getName(), elementName)) { return; }
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				StyleLinkElement.attributeNames.indexOf(xmlReader.getName());
				xmlReader.moveToNextNode();
			} while (!xmlReader.atEnd());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
	{
		xmlWriter.writeStartElement(prefix, elementName, null);

		// A null styleName leaves the attribute out, so an element read without one is written
		// without one.
		if (this.styleName != null)
		{
			xmlWriter.writeAttribute("text:style-name", this.styleName);
		}
		xmlWriter.writeEndElement();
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
