package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 table styles.
 */
public class StyleNames extends ElementBase
{
	public StyleNames()
	{
		init();
	}

	public StyleNames(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
				continue;

			// an unknown raw name is looked up again by the resolved name
			int index = attributeNames.indexOf(reader.getLocalName());
			if (index < 0 || index > 3)
				index = attributeNames.indexOf(resolveQualifiedName(reader));

			switch (index)
			{
				case 0:
				{
					tableStyleName = reader.readValue();
					continue;
				}
				case 1:
				{
					tableParagraphStyleName = reader.readValue();
					continue;
				}
				case 2:
				{
					textStyleName = reader.readValue();
					continue;
				}
				case 3:
				{
					textParagraphStyleName = reader.readValue();
					continue;
				}
				default:
				{
					continue;
				}
			}
		}

		// Return to the element node so isEmptyElement reports on the element rather than the last
		// attribute.
		reader.moveToElement();
	}

	/**
	 Reset attributes.
	 return: void
	 */
	@Override
	protected void resetAttributes()
	{

	}

	/**
	 Parse attributes and nodes.
	 param reader: An instance of the XmlReader object
	 return: void
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		final String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.hasMoreContent())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// No children are kept; nested elements are stepped over until the end tag or end
				// of input.
				attributeNames.indexOf(reader.getName());
				// UNKNOWN ELEMENT
				reader.read();
			} while (!reader.isEof());
		}
	}

	/**
	 The method writes the xml element to stream.
	 param prefix: Prefix namespaces.
	 param writer: An instance of the xmlWriter class.
	 param name: Element name.
	 return: void
	 */
	@Override
	public void writeElement(final String prefix, XmlWriter writer, final String name)
	{
		writer.writeStartElement(prefix, name, null);
		// All four names are required and no reset supplies a default, so input lacking any of
		// them trips the matching assertion here rather than when reading.
		Debug.assertTrue(this.tableStyleName != null, "Required property \"Table_StyleName\" is uninitialized.");
		writer.writeAttribute("table:style-name", tableStyleName);
		Debug.assertTrue(this.tableParagraphStyleName != null, "Required property \"Table_ParagraphStyleName\" is uninitialized.");
		writer.writeAttribute("table:paragraph-style-name", tableParagraphStyleName);
		Debug.assertTrue(this.textStyleName != null, "Required property \"Text_StyleName\" is uninitialized.");
		writer.writeAttribute("text:style-name", textStyleName);
		Debug.assertTrue(this.textParagraphStyleName != null, "Required property \"Text_ParagraphStyleName\" is uninitialized.");
		writer.writeAttribute("text:paragraph-style-name", textParagraphStyleName);
		writer.writeEndElement();
	}

	/**
	 Initialize child elements.
	 return: void
	 */
	@Override
	protected void initChildren()
	{

	}

	/**
	 Initialize delegates.
	 return: void
	 */
	@Override
	protected void initDelegates()
	{

	}

	public abstract static class Adder extends Delegate
	{
	}

	public abstract static class Setter extends Delegate
	{
	}

	/**
	 * Prefixes differ: indexes 0 and 1 are table names, 2 and 3 text names, matching cases 0 to 3
	 * in readAttributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("table:style-name", "table:paragraph-style-name", "text:style-name", "text:paragraph-style-name");

	private String tableStyleName;
	private String tableParagraphStyleName;
	private String textStyleName;
	private String textParagraphStyleName;

	/**
	 Gets the table style name.
	 */
	public final String getTableStyleName()
	{
		// Returns null until a table:style-name attribute has been read.
		return tableStyleName;
	}

	/**
	 Gets the text style name.
	 */
	public final String getTextStyleName()
	{
		// Returns null until a text:style-name attribute has been read.
		return textStyleName;
	}
}
