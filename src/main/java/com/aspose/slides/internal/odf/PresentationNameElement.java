/*
 * Reads an element that carries a presentation:name attribute and text content, and writes both
 * back. Attributes are matched through a one-entry name table and child elements are skipped. Text
 * is gathered into text, which getText exposes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresentationNameElement extends OpenXmlElementBase
{
	private static final AttributeNameTable NAME_ATTRIBUTES =
		new AttributeNameTable("presentation:name");

	private String name;
	private String text;

	public PresentationNameElement()
	{
		init();
	}

	public PresentationNameElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Walks every attribute except xmlns and stores the value of any that matches
	 * presentation:name. moveToElement then puts the reader back on the element, so readElement's
	 * isEmptyElement test applies to the element itself.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
				continue;

			// Match by local name first, then by the prefixed name.
			switch (NAME_ATTRIBUTES.indexOf(reader.getAttributeLocalName()))
			{
				case 0:
					name = reader.readValue();
					continue;
			}
			switch (NAME_ATTRIBUTES.indexOf(resolveQualifiedName(reader)))
			{
				case 0:
					name = reader.readValue();
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getElementName();

		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// Text and whitespace nodes are appended in order, so text split by a
		// comment is joined.
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringHelper.equals(reader.getElementName(), elementName))
						return;
				}
				else if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					// The table holds only an attribute name, so every child element reaches the
					// default case and is skipped together with its content.
					switch (NAME_ATTRIBUTES.indexOf(reader.getElementName()))
					{
						default:
							reader.skip();

							// skip() has already advanced the reader; unless the document has
							// ended, re-examine that node without another read().
							if (reader.isEndElement())
								break;
							else
								continue;
					}
				}
				else if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
					text = StringHelper.concat(text, reader.readValue());

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);

		// The attribute is written whatever name holds, while text is written only when some was
		// read.
		writer.writeAttributeString("presentation:name", name);

		if (this.text != null)
			writer.writeString(text);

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

	public final String getText()
	{
		return text;
	}
}
