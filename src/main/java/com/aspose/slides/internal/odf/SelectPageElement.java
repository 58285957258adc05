/*
 * Reads and writes an element that has a text:select-page attribute, an optional text:string-value
 * attribute and text content. readElement converts select-page through NavigationDirection, keeps
 * string-value as text, and appends text and whitespace nodes to textValue while skipping child
 * elements. writeElement always writes select-page by converting the stored int back to a name,
 * and writes the other values only when present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SelectPageElement extends ElementBase
{
	private static final AttributeNameTable selectPageTable = new AttributeNameTable("text:select-page", "text:string-value");

	private int selectPage;

	private String stringValue;

	private String textValue;

	public SelectPageElement()
	{
		init();
	}

	public SelectPageElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (selectPageTable.indexOf(reader.getLocalName()))
			{
			case 0:
				// NavigationDirection.parse turns the attribute text into the int kept in
				// selectPage; writeElement reverses it with NavigationDirection.toName.
				selectPage = NavigationDirection.parse(reader.getValue());
				break;
			case 1:
				stringValue = reader.getValue();
				break;
			default:
				switch (selectPageTable.indexOf(resolveQualifiedName(reader)))
				{
				case 0:
					selectPage = NavigationDirection.parse(reader.getValue());
					break;
				case 1:
					stringValue = reader.getValue();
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
		// Without a text:select-page attribute, selectPage stays 0, and writeElement still writes
		// whatever name toName gives for 0.
		selectPage = 0;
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
					selectPageTable.indexOf(reader.getName());
					// Unknown children are skipped. Because skip already lands on the next node,
					// continue re-examines it unless an end of element was reached.
					reader.skip();
					if (reader.isEndOfElement())
						break;
					continue;
				}
				if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
					break;
				// Consecutive text and whitespace nodes are concatenated in document order into a
				// single value.
				textValue = StringHelper.concat(textValue, reader.getValue());
				break;
			}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttributeString("text:select-page", NavigationDirection.toName(selectPage));
		if (stringValue != null)
			writer.writeAttributeString("text:string-value", stringValue);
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
