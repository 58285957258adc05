/*
 * Maps one XML element carrying nine integer attributes to and from int fields: a single column,
 * row and table, plus start and end values of each. Reading walks the attributes into the fields,
 * then consumes the element's body up to its matching end tag, skipping any child elements.
 * Writing emits only the attributes whose value is non-zero. Because zero doubles as the unset
 * value, both the reset default and an explicit 0 in the input are left out on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellRangeElement extends ElementBase
{
	/**
	 * Each name's position in this table is the case label that readAttributes switches on, so
	 * inserting or reordering entries changes which field an attribute lands in.
	 */
	private static final AttributeNameTable attributeNames;
	private int column;
	private int row;
	private int table;
	private int startColumn;
	private int startRow;
	private int startTable;
	private int endColumn;
	private int endRow;
	private int endTable;

	public CellRangeElement()
	{
		init();
	}

	public CellRangeElement(XmlReader reader)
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
			/*  0 */ "table:column",
			/*  1 */ "table:row",
			/*  2 */ "table:table",
			/*  3 */ "table:start-column",
			/*  4 */ "table:start-row",
			/*  5 */ "table:start-table",
			/*  6 */ "table:end-column",
			/*  7 */ "table:end-row",
			/*  8 */ "table:end-table"
		);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations such as xmlns:table are not data attributes and are passed
			// over.
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			// Names are matched first exactly as written. A miss falls to the default branch,
			// which retries with the name resolveQualifiedName returns, and a name that misses
			// both lookups is ignored.
			switch(attributeNames.indexOf(reader.getName()))
			{
				case 0: 
					column = XmlConvert.toInt32(reader.getValue());
					break;
				case 1: 
					row = XmlConvert.toInt32(reader.getValue());
					break;
				case 2: 
					table = XmlConvert.toInt32(reader.getValue());
					break;
				case 3: 
					startColumn = XmlConvert.toInt32(reader.getValue());
					break;
				case 4: 
					startRow = XmlConvert.toInt32(reader.getValue());
					break;
				case 5: 
					startTable = XmlConvert.toInt32(reader.getValue());
					break;
				case 6: 
					endColumn = XmlConvert.toInt32(reader.getValue());
					break;
				case 7: 
					endRow = XmlConvert.toInt32(reader.getValue());
					break;
				case 8: 
					endTable = XmlConvert.toInt32(reader.getValue());
					break;
				default: 
					switch(attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0: 
							column = XmlConvert.toInt32(reader.getValue());
							break;
						case 1: 
							row = XmlConvert.toInt32(reader.getValue());
							break;
						case 2: 
							table = XmlConvert.toInt32(reader.getValue());
							break;
						case 3: 
							startColumn = XmlConvert.toInt32(reader.getValue());
							break;
						case 4: 
							startRow = XmlConvert.toInt32(reader.getValue());
							break;
						case 5: 
							startTable = XmlConvert.toInt32(reader.getValue());
							break;
						case 6: 
							endColumn = XmlConvert.toInt32(reader.getValue());
							break;
						case 7: 
							endRow = XmlConvert.toInt32(reader.getValue());
							break;
						case 8: 
							endTable = XmlConvert.toInt32(reader.getValue());
							break;
					}
					break;
			}
		}
		// Returns the reader from its last attribute to the element node, so the isEmptyElement
		// and read calls in readElement act on the element itself.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		column = 0;
		row = 0;
		table = 0;
		startColumn = 0;
		startRow = 0;
		startTable = 0;
		endColumn = 0;
		endRow = 0;
		endTable = 0;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String startName = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element has no body or end tag, so waiting for one would read past it.
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			while (true)
			{
				// The end tag is recognised by local name only, compared against the name saved
				// before the attributes were read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), startName))
				{
					return;
				}
				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					attributeNames.indexOf(reader.getLocalName());
					// skip moves past the whole child subtree and leaves the reader on the next
					// node, which the inner loop tests again without another read; text and other
					// non-element nodes break out so the outer read advances.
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
		// Example: column 3 with every other field 0 yields the single attribute table:column="3".
		if (column != 0)
		{
			writer.writeAttributeString("table:column", XmlConvert.toString(column));
		}
		if (row != 0)
		{
			writer.writeAttributeString("table:row", XmlConvert.toString(row));
		}
		if (table != 0)
		{
			writer.writeAttributeString("table:table", XmlConvert.toString(table));
		}
		if (startColumn != 0)
		{
			writer.writeAttributeString("table:start-column", XmlConvert.toString(startColumn));
		}
		if (startRow != 0)
		{
			writer.writeAttributeString("table:start-row", XmlConvert.toString(startRow));
		}
		if (startTable != 0)
		{
			writer.writeAttributeString("table:start-table", XmlConvert.toString(startTable));
		}
		if (endColumn != 0)
		{
			writer.writeAttributeString("table:end-column", XmlConvert.toString(endColumn));
		}
		if (endRow != 0)
		{
			writer.writeAttributeString("table:end-row", XmlConvert.toString(endRow));
		}
		if (endTable != 0)
		{
			writer.writeAttributeString("table:end-table", XmlConvert.toString(endTable));
		}
		writer.writeEndElement();
	}
}
