/*
 * Maps a sort-order element with a string data type and an order value that SortOrderType converts
 * between text and int. Reading fills the two fields from attributes and skips any child elements
 * up to the matching end tag. Writing always emits the data type, but emits the order only when it
 * differs from ascending, the value resetAttributes sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SortOrderElement extends ElementBase
{
	/**
	 * Ascending as the int that SortOrderType.parse yields; it is both the reset default and the
	 * value writeElement leaves implied.
	 */
	public static final int ASCENDING = SortOrderType.parse("ascending");
	private static final AttributeNameTable attributeNames;

	/**
	 * Delegate types of the element that holds this one as a child: adding a new child and
	 * appending one that was read.
	 */
	public abstract static class AddDelegate extends Delegate
	{
	}

	public abstract static class AppendDelegate extends Delegate
	{
	}

	public abstract static class DataTypeHandler extends Delegate
	{
	}

	public abstract static class OrderHandler extends Delegate
	{
	}
	private int order;
	private String dataType;

	public SortOrderElement()
	{
		init();
	}

	public SortOrderElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}
	static {
		attributeNames = new AttributeNameTable(
			/*  0 */ "table:data-type",
			/*  1 */ "table:order"
		);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch(attributeNames.indexOf(reader.getName()))
			{
				case 0: 
					dataType = reader.getValue();
					break;
				case 1: 
					// The attribute text goes through SortOrderType.parse, and writeElement turns
					// it back into text with SortOrderType.format.
					order = SortOrderType.parse(reader.getValue());
					break;
				default: 
					switch(attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0: 
							dataType = reader.getValue();
							break;
						case 1: 
							order = SortOrderType.parse(reader.getValue());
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
		order = ASCENDING;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String startName = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element ends here, as it has no end tag to wait for.
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), startName))
				{
					return;
				}
				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					attributeNames.indexOf(reader.getLocalName());
					reader.skip();
				}
				else
				{
					break;
				}
				if (reader.isEOF())
				{
					break;
				}
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// dataType is written even when no data-type attribute was read, since only readAttributes
		// ever sets it.
		writer.writeAttributeString("table:data-type", dataType);
		if (order != ASCENDING)
		{
			writer.writeAttributeString("table:order", SortOrderType.format(order));
		}
		writer.writeEndElement();
	}
}
