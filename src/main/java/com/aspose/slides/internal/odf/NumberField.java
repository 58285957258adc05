/*
 * Reads and writes a field element that carries a name, an optional display setting, an optional
 * data style name and text content. readElement reads the attributes through readAttributes, then
 * walks the element's content, collecting text and skipping every child element until it meets its
 * own end tag. writeElement writes the same attributes and text back, leaving out display when it
 * is 0 and leaving out the style name and text when they are null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberField extends OpenXmlElementBase
{
	private static final AttributeNameTable attributeNames
		= new AttributeNameTable("text:name", "text:display", "style:data-style-name");

	private String name;
	private String dataStyleName;
	private int display;
	private String textContent;

	public NumberField()
	{
		init();
	}

	public NumberField(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Each attribute is matched first by its qualified name and, if that fails, by the name
	 * resolveQualifiedName derives. xmlns declarations are passed over, and an attribute that
	 * matches neither way is ignored.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String attributeName = reader.getPrefix();
			if ("xmlns".equals(attributeName)) continue;

			switch (attributeNames.indexOf(reader.getName()))
			{
				case 1:
					display = ValueOrFormula.parse(reader.getValue());
					continue;
				case 2:
					dataStyleName = reader.getValue();
					continue;
				case 0:
					name = reader.getValue();
					continue;
				default:
					// fall back to the normalized attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							display = ValueOrFormula.parse(reader.getValue());
							break;
						case 2:
							dataStyleName = reader.getValue();
							break;
						case 0:
							name = reader.getValue();
							break;
					}

					break;
			}
		}

		// Moves the reader from the last attribute back to the element, so the caller's
		// isEmptyElement check and content loop act on the element itself.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// 0 is the value writeElement treats as unset, so a field read without text:display writes
		// none back.
		display = 0;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement()) return;

		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) return;

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					switch (attributeNames.indexOf(reader.getLocalName()))
					{
						default:
							reader.skip();
							break;
					}

					// after skipping, the reader may already stand on the next node
					if (reader.isEof()) break;
					continue;
				}

				if (reader.getNodeType() != XmlReader.TEXT
					&& reader.getNodeType() != XmlReader.WHITESPACE
					&& reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
				{
					break;
				}

				// Text and whitespace pieces are appended in document order, so text that is split
				// around skipped children joins into one string.
				textContent = StringHelper.concat(textContent, reader.getValue());
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		writer.writeAttribute("text:name", this.name);

		if (display != 0)
		{
			writer.writeAttribute("text:display", ValueOrFormula
				.format(display));
		}

		if (dataStyleName != null)
		{
			writer.writeAttribute("style:data-style-name", dataStyleName);
		}

		if (textContent != null)
		{
			writer.writeString(textContent);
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
