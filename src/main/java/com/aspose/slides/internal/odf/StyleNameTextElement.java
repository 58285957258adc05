/*
 * Holds an optional text:style-name attribute plus the element's character content. readElement
 * stores the style name via parseAttributes, then gathers text and whitespace nodes into
 * textContent while stepping over child elements. writeElement writes the attribute and the
 * gathered text, each only when non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringExtensions;

public class StyleNameTextElement extends OpenXmlElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable("text:style-name");
	private String styleName;
	/**
	 * Built up by concatenation across text nodes, so two separate text runs end up joined in
	 * reading order.
	 */
	private String textContent;

	public StyleNameTextElement()
	{
		init();
	}

	public StyleNameTextElement(XmlReader xmlReader)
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
			switch (StyleNameTextElement.attributeNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
				{
					this.styleName = xmlReader.getValue();
					continue;
				}
				default:
				{
					switch (StyleNameTextElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader)))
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
		// Captured before the attribute walk so the end-tag test below compares against the
		// element's own name.
		final String elementName = xmlReader.getName();
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement()) { return; }
		while (xmlReader.hasNodes())
		{
			// Each pass either returns at the matching end tag, skips one child element, or
			// appends one text-like node and breaks back to the hasNodes check.
			while (true)
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getName(), elementName)) { return; }
				if (xmlReader.getNodeType() == XmlReader.ELEMENT)
				{
					StyleNameTextElement.attributeNames.indexOf(xmlReader.getName());
					xmlReader.moveToNextNode();
					// Reaching the end of input after skipping an element leaves the inner loop
					// rather than reading further.
					if (xmlReader.atEnd()) { break; }
					continue;
				}
				// Only text and whitespace nodes add to textContent; any other node ends this inner
				// pass.
				if (xmlReader.getNodeType() != XmlReader.TEXT && xmlReader.getNodeType() != XmlReader.WHITESPACE && xmlReader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
				{
					break;
				}
				this.textContent = (StringExtensions.concat(this.textContent, xmlReader.getValue()));
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
	{
		xmlWriter.writeStartElement(prefix, elementName, null);

        if (this.styleName != null)
        {
            xmlWriter.writeAttribute("text:style-name", this.styleName);
        }
        // Stays null when the element had no text or whitespace nodes; then no text is written and
        // the element closes with no content.
        if (this.textContent != null)
        {
            xmlWriter.writeText(this.textContent);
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
