/*
 * Carries table and text style names, plus their paragraph-style counterparts, for one element.
 * readAttributes fills the four fields from the XmlReader, readElement passes over all children,
 * and writeElement writes the four values back on an empty element. Getters expose only the two
 * style names; the paragraph-style names are stored purely for writing back. Because
 * resetAttributes is empty, a missing attribute leaves its field null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfRowStyleRefs extends ElementBase
{
	/**
	 * An attribute's index in this table selects which field it fills in readAttributes.
	 */
	private static final AttributeNameTable attributeNames;

	private String tableStyleName;
	public final String getTableStyleName() { return tableStyleName; }
	private String textStyleName;
	public final String getTextStyleName() { return textStyleName; }
	private String tableParagraphStyleName;
	private String textParagraphStyleName;

	public OdfRowStyleRefs()
	{
		init();
	}

	public OdfRowStyleRefs(XmlReader reader)
	{
		parseFrom(reader);
	}

	static
	{
		attributeNames = new AttributeNameTable("table:style-name", "table:paragraph-style-name", "text:style-name", "text:paragraph-style-name");
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			// The prefixed name is looked up first; on no match, resolveQualifiedName supplies a
			// second candidate, and an attribute matching neither is dropped. A duplicate
			// overwrites the earlier value.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					tableStyleName = reader.getValue();
					break;
				case 1:
					tableParagraphStyleName = reader.getValue();
					break;
				case 2:
					textStyleName = reader.getValue();
					break;
				case 3:
					textParagraphStyleName = reader.getValue();
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							tableStyleName = reader.getValue();
							break;
						case 1:
							tableParagraphStyleName = reader.getValue();
							break;
						case 2:
							textStyleName = reader.getValue();
							break;
						case 3:
							textParagraphStyleName = reader.getValue();
							break;
					}
					break;
			}
		}

		// Without returning to the element, isEmptyElement would be asked of the last attribute
		// instead of the element.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String parentName = reader.getLocalName();
		readAttributes(reader);

		// Stopping here for a self-closing element keeps the read loop from running into whatever
		// follows it.
		if (reader.isEmptyElement())
			return;

		for (;reader.read();)
		{
			for (;;)
			{
				// skip consumes nested elements whole, so a matching local name can only be this
				// element's end tag.
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), parentName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				attributeNames.indexOf(reader.getLocalName());
				reader.skip();

				// At end of input the inner loop yields to the outer read, which then returns
				// false and ends parsing.
				if (reader.isEof())
					break;
			}

		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, (String)null);

		// All four attributes are asserted non-null and written in a fixed order, table before
		// text.
		Debug.assertTrue(tableStyleName != null, "Required property \"Table_StyleName\" is uninitialized.");
		writer.writeAttributeString("table:style-name", tableStyleName);
		Debug.assertTrue(tableParagraphStyleName != null, "Required property \"Table_ParagraphStyleName\" is uninitialized.");
		writer.writeAttributeString("table:paragraph-style-name", tableParagraphStyleName);
		Debug.assertTrue(textStyleName != null, "Required property \"Text_StyleName\" is uninitialized.");
		writer.writeAttributeString("text:style-name", textStyleName);
		Debug.assertTrue(textParagraphStyleName != null, "Required property \"Text_ParagraphStyleName\" is uninitialized.");
		writer.writeAttributeString("text:paragraph-style-name", textParagraphStyleName);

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
