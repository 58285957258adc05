package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 named label range.
 */
public class LabelRange extends ElementBase
{
	/**
	 * One label-range entry, as read and written by LabelRanges.
	 */
	public LabelRange()
	{
		init();
	}

	public LabelRange(XmlReader reader)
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
			if (index < 0 || index > 2)
				index = attributeNames.indexOf(resolveQualifiedName(reader));

			switch (index)
			{
				case 0:
				{
					labelCellRangeAddress = reader.readValue();
					continue;
				}
				case 1:
				{
					dataCellRangeAddress = reader.readValue();
					continue;
				}
				case 2:
				{
					orientation = ColumnRowType.parse(reader.readValue());
					continue;
				}
				default:
				{
					continue;
				}
			}
		}

		reader.moveToElement();
	}

	/**
	 Reset attributes.
	 return: void
	 */
	@Override
	protected void resetAttributes()
	{
		// Only orientation is reset; the two range addresses keep their previous values, null on a
		// fresh object.
		orientation = 0;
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

				// No children are kept; each nested element node is stepped over until the end tag
				// or end of input.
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
		// All three attributes are always written with no defaults omitted; the addresses are
		// passed on even when null.
		writer.writeAttribute("table:label-cell-range-address", labelCellRangeAddress);
		writer.writeAttribute("table:data-cell-range-address", dataCellRangeAddress);
		writer.writeAttribute("table:orientation", ColumnRowType.format(orientation));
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

	public abstract static class Appender extends Delegate
	{
	}

	/**
	 * Indexes 0 to 2 map to the switch cases in readAttributes; reordering the names changes which
	 * field receives each value.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("table:label-cell-range-address", "table:data-cell-range-address", "table:orientation");

	private String labelCellRangeAddress;
	private String dataCellRangeAddress;
	private int orientation;
}
