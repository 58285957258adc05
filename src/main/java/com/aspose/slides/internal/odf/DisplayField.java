/*
 * Holds one field element with a name, a display mode and an optional data style, plus its text
 * content, and reads it from XML and writes it back. readAttributes turns the display attribute
 * into an int through ValueFormulaOrNone.parse, and writeElement turns it back into text with
 * ValueFormulaOrNone.format. While reading, child elements are skipped and text and whitespace
 * between the tags are joined into text, which is then written out as element content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class DisplayField extends OpenXmlElementBase
{

	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
		new com.aspose.slides.internal.util.AttributeNameTable(
			"text:name",
			"text:display",
			"style:data-style-name"
		);


	private String name;
	private String dataStyleName;
	/**
	 * Holds the display mode as returned by ValueFormulaOrNone.parse; 0 means no text:display
	 * attribute is written.
	 */
	private int display;
	private String text;


	public DisplayField()
	{
		init();
	}

	public DisplayField(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}


	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns" .equals(reader.getAttributeName()))
				continue;

			String qualifiedName;

			// A name that misses the table is tried again under the name resolveQualifiedName
			// returns; if that also misses, the attribute is ignored.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					name = reader.getValue();
					break;

				case 1:
					display = ValueFormulaOrNone.parse(reader.getValue());
					break;

				case 2:
					dataStyleName = reader.getValue();
					break;

				default:
					qualifiedName = resolveQualifiedName(reader);
					switch (attributeNames.indexOf(qualifiedName))
					{
						case 0:
							name = reader.getValue();
							break;

						case 1:
							display = ValueFormulaOrNone.parse(reader.getValue());
							break;

						case 2:
							dataStyleName = reader.getValue();
							break;
					}

					break;
			}
		}

		reader.moveToElement();
	}

	@Override protected void resetAttributes()
	{
		// Puts display back to 0, the value that writeElement treats as unset.
		display = 0;
	}

	@Override protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String elementName = reader.getName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// Each text or whitespace node before the matching end tag is appended to text, so content
		// split as "a" and "b" around a skipped child becomes "ab".
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
					return;

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					switch (attributeNames.indexOf(reader.getName()))
					{
						default:
							reader.skip();
							break;
					}

					// skip() leaves the reader on the following node, which is examined again without another read()
					if (reader.isEndOfElement())
						break;
					continue;
				}

				if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
					text = com.aspose.slides.ms.System.StringHelper.concat(text, reader.getValue());
				break;
			}
		}
	}

	@Override public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String nodeName)
	{
		writer.writeStartElement(prefix, nodeName, null);

		writer.writeAttributeString("text:name", name);

		// Example: if display is still 0, the attribute is left out; any other value is written as
		// ValueFormulaOrNone.format renders it.
		if (display != 0)
			writer.writeAttributeString("text:display", ValueFormulaOrNone.format(display));

		if (dataStyleName != null)
			writer.writeAttributeString("style:data-style-name", dataStyleName);

		if (text != null)
			writer.writeString(text);

		writer.writeEndElement();
	}

	@Override protected void initChildren()
	{
	}

	@Override protected void initDelegates()
	{
	}
}
