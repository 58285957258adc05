/*
 * Reads and writes a number-format element that has the style:num-format and style:num-letter-sync
 * attributes plus text content. readElement reads the attributes first. It then gathers text and
 * whitespace nodes into textValue and skips child elements until its matching end tag.
 * writeElement writes back only the values that were present, with the text after the attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberFormat extends ElementBase
{
	private static final AttributeNameTable numTable = new AttributeNameTable("style:num-format", "style:num-letter-sync");

	private String numFormat;

	private byte letterSync;

	private String textValue;

	public NumberFormat()
	{
		init();
	}

	public NumberFormat(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (numTable.indexOf(reader.getLocalName()))
			{
			case 0:
				numFormat = reader.getValue();
				break;
			case 1:
				// parseBoolean yields a byte here; writeElement writes "true" for 1 and "false"
				// for any other value except -1.
				letterSync = parseBoolean(reader.getValue());
				break;
			default:
				switch (numTable.indexOf(resolveQualifiedName(reader)))
				{
				case 0:
					numFormat = reader.getValue();
					break;
				case 1:
					letterSync = parseBoolean(reader.getValue());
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
		// -1 marks the letter-sync attribute as absent, so writeElement leaves out
		// style:num-letter-sync when the input had none.
		letterSync = -1;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.read())
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), elementName))
					return;
				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					numTable.indexOf(reader.getName());
					reader.skip();
					// skip has already moved past the child; if the reader is not yet at an end of
					// element, continue examines the new node without another read.
					if (reader.isEndOfElement())
						break;
					continue;
				}
				// Comments, processing instructions and other node kinds end the inner loop, so
				// the outer read moves past them.
				if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
					break;
				// Each text or whitespace node is appended, so text that is split around skipped
				// children is joined in document order.
				textValue = StringHelper.concat(textValue, reader.getValue());
				break;
			}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (numFormat != null)
			writer.writeAttributeString("style:num-format", numFormat);
		if ((letterSync != -1))
			writer.writeAttributeString("style:num-letter-sync", (letterSync == 1) ? "true" : "false");
		if (textValue != null)
			writer.writeString(textValue);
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
