/*
 * Reads and writes a hyperlink element holding five optional strings: a cell reference, a
 * relationship id, a location, a tooltip and display text. Attributes are matched by local name.
 * The relationship id is held in the table as "r:id", so it is found through the qualified-name
 * fallback. Child elements are skipped. writeElement always writes the reference and writes each
 * other string only when it is not null, first declaring the relationships namespace prefix if the
 * writer has none for it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Hyperlink extends OpenXmlElementBase
{
	public abstract static class AppendHyperlinkDelegate extends Delegate {
	}
	public abstract static class AddHyperlinkDelegate extends Delegate {
	}

	public Hyperlink()
	{
		init();
	}
	public Hyperlink(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	/**
	 * Filled from the "ref" attribute and written back under that name.
	 */
	private java.lang.String cellReference;
	private java.lang.String relationshipId;
	private java.lang.String display;
	private java.lang.String tooltip;
	private java.lang.String location;

	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getPrefix()))
			{
				continue;
			}
			// Case numbers follow positions in attributeNames, not field order: 2 is location, 3
			// is tooltip and 4 is display.
			switch (attributeNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
				{
					cellReference = xmlReader.getValue();
					break;
				}

				case 1:
				{
					relationshipId = xmlReader.getValue();
					break;
				}

				case 4:
				{
					display = xmlReader.getValue();
					break;
				}

				case 3:
				{
					tooltip = xmlReader.getValue();
					break;
				}

				case 2:
				{
					location = xmlReader.getValue();
					break;
				}

				default:
				{
					// Retry with the prefixed attribute name (e.g. "r:id")
					switch (attributeNames.indexOf(resolveQualifiedName(xmlReader)))
					{
						case 0:
						{
							cellReference = xmlReader.getValue();
							break;
						}

						case 1:
						{
							relationshipId = xmlReader.getValue();
							break;
						}

						case 4:
						{
							display = xmlReader.getValue();
							break;
						}

						case 3:
						{
							tooltip = xmlReader.getValue();
							break;
						}

						case 2:
						{
							location = xmlReader.getValue();
							break;
						}
					}
					break;
				}
			}
		}
		// Puts the reader back on the element node before readElement checks isEmptyElement.
		xmlReader.moveToElement();
	}
	@Override
	protected void initChildren()
	{
	}
	@Override
	protected void initDelegates()
	{
	}
	/**
	 * Nothing is reset here, so all five strings stay null unless their attribute is present.
	 */
	@Override
	protected void resetAttributes()
	{
	}
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		final java.lang.String declaredElementName = xmlReader.getName();
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		while (xmlReader.hasNextChild())
		{
			for (; ; )
			{
				// Only the end tag matching the name captured before attribute parsing ends this element.
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xmlReader.getName(), declaredElementName))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// No child element is recognised, so each one is skipped.
				switch (attributeNames.indexOf(xmlReader.getLocalName()))
				{
					default:
					{
						xmlReader.skip();
						break;
					}
				}
				if (xmlReader.isEof())
				{
					break;
				}
			}
		}
	}
	@Override
	public void writeElement(java.lang.String prefix, XmlWriter xmlWriter, java.lang.String name)
	{
		xmlWriter.writeStartElement(prefix, name, null);
		xmlWriter.writeAttribute("ref", cellReference);
		if (relationshipId != null)
		{
			// Declares xmlns:r on this element only when lookupPrefix finds no prefix for the
			// relationships namespace, so that the literal "r:id" written below has a bound
			// prefix.
			if (xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
			{
				xmlWriter.writeAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			}
			xmlWriter.writeAttribute("r:id", relationshipId);
		}
		// The optional attributes are always written in the order location, tooltip, display,
		// whatever their order was in the input.
		if (location != null)
		{
			xmlWriter.writeAttribute("location", location);
		}
		if (tooltip != null)
		{
			xmlWriter.writeAttribute("tooltip", tooltip);
		}
		if (display != null)
		{
			xmlWriter.writeAttribute("display", display);
		}
		xmlWriter.writeEndElement();
	}
	static final AttributeNameTable attributeNames = new AttributeNameTable(
			"ref",
			"r:id",
			"location",
			"tooltip",
			"display");
}
