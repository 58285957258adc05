/*
 * Maps an element holding a cell range address attribute and at most one filter child, which
 * FilterElement parses and writes. readElement reads the address, then scans the body to the
 * matching end tag, parsing a filter child and skipping any other child. writeElement emits the
 * address and then, if one is held, the filter under the table prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SourceCellRangeElementData extends ElementBase
{
	private static final AttributeNameTable attributeNames;
	private FilterElement.ExpressionDelegate addFilterDelegate;
	private FilterElement.ElementDelegate setFilterDelegate;
	private FilterElement filter;
	private String cellRangeAddress;

	public SourceCellRangeElementData()
	{
		init();
	}

	public SourceCellRangeElementData(XmlReader reader)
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
		addFilterDelegate = new FilterElement.ExpressionDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SourceCellRangeElementData.AddFilterInternal()";
			}
		};
		setFilterDelegate = new FilterElement.ElementDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SourceCellRangeElementData.SetFilterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_FilterElementData)";
			}
		};
	}
	static {
		// Entry 0 is a child element name matched by local name and entry 1 is the only attribute,
		// so the attribute switches handle case 1 alone.
		attributeNames = new AttributeNameTable(
			/*  0 */ "filter",
			/*  1 */ "table:cell-range-address"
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
				case 1: 
					cellRangeAddress = reader.getValue();
					break;
				default: 
					switch(attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 1: 
							cellRangeAddress = reader.getValue();
							break;
					}
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{}

	@Override
	protected void readElement(XmlReader reader)
	{
		String startName = reader.getLocalName();
		readAttributes(reader);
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
					if (attributeNames.indexOf(reader.getLocalName()) == 0)
					{
						// Each filter child replaces the field, so when several appear the last
						// one is kept. The break hands control to the read in the outer loop.
						filter = new FilterElement(reader);
						break;
					}
					// Other children are skipped whole, with the reader left on the next node for
					// the inner loop to test.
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
		// The address is written whether or not it was read, since resetAttributes sets nothing.
		writer.writeAttributeString("table:cell-range-address", cellRangeAddress);
		if (filter != null)
		{
			filter.writeElement("table", writer, "filter");
		}
		writer.writeEndElement();
	}
}
