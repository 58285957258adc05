/*
 * Reads and writes a user field declaration element: a name, an optional description, a value
 * type, an optional display setting, an optional data style name and text content. readAttributes
 * fills the fields from the attributes, readElement then gathers text and skips each child element
 * until its own end tag, and writeElement writes the same data back. The name and value type are
 * written in every case, display only when it is not 0, and the other strings and the text only
 * when they are not null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UserFieldDecl2 extends OpenXmlElementBase
{
	private static final AttributeNameTable attributeNames
		= new AttributeNameTable("text:name", "text:description", "office:value-type",
			"text:display", "style:data-style-name");
	private String name;
	private String valueType;
	private String description;
	private int display;
	private String dataStyleName;
	private String textContent;

	public UserFieldDecl2()
	{
		init();
	}

	public UserFieldDecl2(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String attributeName = reader.getPrefix();
			if ("xmlns".equals(attributeName)) continue;

			// Matching is by qualified name first. The default branch retries with
			// resolveQualifiedName and ignores an attribute that still matches no entry.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 1:
					description = reader.getValue();
					continue;
				case 2:
					valueType = reader.getValue();
					continue;
				case 3:
					// display holds the int that ValueOrNone.parse returns, and ValueOrNone.format
					// turns it back into text when the element is written.
					display = ValueOrNone.parse(reader.getValue());
					continue;
				case 4:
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
							description = reader.getValue();
							break;
						case 2:
							valueType = reader.getValue();
							break;
						case 3:
							display = ValueOrNone.parse(reader.getValue());
							break;
						case 4:
							dataStyleName = reader.getValue();
							break;
						case 0:
							name = reader.getValue();
							break;
					}

					break;
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		display = 0;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// The local name is kept so the loop below can stop at the matching end tag. Nested
		// children are consumed whole by skip, so their end tags never reach that test.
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
					// continue re-examines the node that skip left the reader on instead of
					// calling read, so that node is not passed over.
					continue;
				}

				if (reader.getNodeType() != XmlReader.TEXT
					&& reader.getNodeType() != XmlReader.WHITESPACE
					&& reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
				{
					break;
				}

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

		if (description != null)
		{
			writer.writeAttribute("text:description", description);
		}

		writer.writeAttribute("office:value-type", valueType);

		if (display != 0)
		{
			writer.writeAttribute("text:display", ValueOrNone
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
