/*
 * Reads and writes an element that carries a single text:kind attribute and optional text content.
 * The attribute is converted with SpacingKind.parse on reading and SpacingKind.format on writing.
 * Text, whitespace and significant-whitespace nodes are joined into one string, while child
 * elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class TextKindElement extends OpenXmlElementBase
{
	/**
	 * Has a single entry, so index 0 is the only possible match.
	 */
	private static final AttributeNameTable kindNames = new AttributeNameTable("text:kind");
	private String text;
	private int kind;
	public TextKindElement()
	{
		init();
	}

	public TextKindElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			// Unlike the other elements, the first lookup uses the full name, such as "text:kind",
			// and resolveQualifiedName is tried only when that fails.
			switch (kindNames.indexOf(reader.getName()))
			{
				case 0:
					kind = SpacingKind.parse(reader.getValue());
					break;
				default:
					switch (kindNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							kind = SpacingKind.parse(reader.getValue());
							break;
					}
					break;
			}
		}
		reader.moveToElement();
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
	protected void resetAttributes()
	{
		// Only kind is reset here; the collected text is not cleared.
		kind = 0;
	}
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();

		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
					return;

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					kindNames.indexOf(reader.getName());

					// Child elements are skipped along with their subtrees, so text inside them is
					// not added to text.
					reader.skip();

					// skip() already moved to the next node, so examine it without reading again
					if (reader.atEndOfElement())
						break;
					else
						continue;

				}

				if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
				{
					// Concatenates in document order, so "a", a whitespace node and "b" become one
					// string holding all three.
					text = StringHelper.concatStrings(text, reader.getValue());
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		// text:kind is written on every call; content is written only when some text was read, and
		// otherwise the element is written empty.
		writer.writeAttributeString("text:kind", SpacingKind.format(kind));

		if (text != null)
			writer.writeString(text);

		writer.writeEndElement();
	}
}
