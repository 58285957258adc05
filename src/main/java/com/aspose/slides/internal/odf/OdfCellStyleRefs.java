/*
 * Holds four style-name attributes of one element and round-trips them. readElement fills them
 * from an XmlReader through readAttributes and passes over every child element, and writeElement
 * writes them back on an element with no children. Getters expose only the two style names; the
 * two paragraph-style names are kept just so they can be written back. resetAttributes sets
 * nothing, so an attribute missing from the input leaves its field null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfCellStyleRefs extends ElementBase
{
	/**
	 * Shared lookup of qualified attribute names; an attribute's position in this table is the
	 * case number that readAttributes switches on.
	 */
	private static final AttributeNameTable attributeNames;

	private String tableStyleName;
	public final String getTableStyleName() { return tableStyleName; }
	private String textStyleName;
	public final String getTextStyleName() { return textStyleName; }
	private String tableParagraphStyleName;
	private String textParagraphStyleName;

	public OdfCellStyleRefs()
	{
		init();
	}

	public OdfCellStyleRefs(XmlReader reader)
	{
		parseFrom(reader);
	}

	static
	{
		attributeNames = new AttributeNameTable("table:style-name", "table:paragraph-style-name", "text:style-name", "text:paragraph-style-name");
	}

	/**
	 * Walks every attribute and matches the prefixed name first; if that fails, it tries the name
	 * returned by resolveQualifiedName. Attributes matching neither are ignored, and a repeated
	 * attribute keeps its last value.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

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

		// Returns the reader from its last attribute to the element, so that readElement's
		// isEmptyElement test looks at the element itself.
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

		// A self-closing element has no end tag to wait for, so reading on would consume the nodes
		// that follow it.
		if (reader.isEmptyElement())
			return;

		for (;reader.read();)
		{
			for (;;)
			{
				// Only this element's own end tag can match by local name here, because skip
				// consumes each nested element whole.
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), parentName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				attributeNames.indexOf(reader.getLocalName());
				// skip leaves the reader on the node after the child, so the inner loop rechecks
				// that node without another read, which would pass over it.
				reader.skip();

				if (reader.isEof())
					break;
			}

		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, (String)null);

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
