/*
 * Maps a sort element to and from fields: six attributes (two booleans and four strings) plus an
 * ordered list of sort-by children, each parsed by and written through TableSortField. readElement
 * reads the attributes, then scans the body up to the matching end tag. It turns each sort-by
 * child into a list entry and skips any other child. writeElement emits the attributes, leaving
 * out those at their defaults, then every list entry as table:sort-by in the order it was read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SortElementData extends ElementBase
{
	private static final AttributeNameTable attributeNames;
	/**
	 * Filled in document order by readElement, and replaced by a new empty list on each
	 * resetAttributes.
	 */
	private List<TableSortField> sortByElements;
	private TableSortField.AddSortByInternalHandler addSortByDelegate;
	private TableSortField.AppendSortByInternalHandler appendSortByDelegate;

	public abstract static class AddSortByHandler extends Delegate
	{
	}

	public abstract static class AppendSortByHandler extends Delegate
	{
	}
	private boolean bindStylesToContent;
	private boolean caseSensitive;
	private String targetRangeAddress;
	private String language;
	private String country;
	private String algorithm;

	public SortElementData()
	{
		init();
	}

	public SortElementData(XmlReader reader)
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
		addSortByDelegate = new TableSortField.AddSortByInternalHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SortElementData.AddSortByInternal()";
			}
		};
		appendSortByDelegate = new TableSortField.AppendSortByInternalHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SortElementData.AppendSortByInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SortByElementData)";
			}
		};
	}
	static {
		// Entry 0 names a child element and is matched against local names in readElement. Entries
		// 1 to 6 are attribute names, which is why the attribute switches have no case 0.
		attributeNames = new AttributeNameTable(
			/*  0 */ "sort-by",
			/*  1 */ "table:bind-styles-to-content",
			/*  2 */ "table:target-range-address",
			/*  3 */ "table:case-sensitive",
			/*  4 */ "table:language",
			/*  5 */ "table:country",
			/*  6 */ "table:algorithm"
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
					bindStylesToContent = XmlConvert.toBoolean(reader.getValue());
					break;
				case 2: 
					targetRangeAddress = reader.getValue();
					break;
				case 3: 
					caseSensitive = XmlConvert.toBoolean(reader.getValue());
					break;
				case 4: 
					language = reader.getValue();
					break;
				case 5: 
					country = reader.getValue();
					break;
				case 6: 
					algorithm = reader.getValue();
					break;
				default: 
					switch(attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 1: 
							bindStylesToContent = XmlConvert.toBoolean(reader.getValue());
							break;
						case 2: 
							targetRangeAddress = reader.getValue();
							break;
						case 3: 
							caseSensitive = XmlConvert.toBoolean(reader.getValue());
							break;
						case 4: 
							language = reader.getValue();
							break;
						case 5: 
							country = reader.getValue();
							break;
						case 6: 
							algorithm = reader.getValue();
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
		// True is the default that writeElement treats as implied, so this attribute is only
		// written when false.
		bindStylesToContent = true;
		sortByElements = new List<TableSortField>();
	}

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
					// A sort-by child is parsed by TableSortField from the current reader
					// position. The break then returns to the outer loop, whose read call moves on
					// from wherever that parse left the reader.
					if (attributeNames.indexOf(reader.getLocalName()) == 0)
					{
						TableSortField sortByElement = new TableSortField(reader);
						sortByElements.addItem(sortByElement);
						break;
					}
					// Any other child is skipped whole, leaving the reader on the next node for
					// the inner loop to test again.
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
		if (!bindStylesToContent)
		{
			writer.writeAttributeString("table:bind-styles-to-content", bindStylesToContent == true ? "true" : "false");
		}
		if (targetRangeAddress != null)
		{
			writer.writeAttributeString("table:target-range-address", targetRangeAddress);
		}
		// Unlike the other attributes, case-sensitive is written even at its false default.
		writer.writeAttributeString("table:case-sensitive", caseSensitive == true ? "true" : "false");
		if (language != null)
		{
			writer.writeAttributeString("table:language", language);
		}
		if (country != null)
		{
			writer.writeAttributeString("table:country", country);
		}
		if (algorithm != null)
		{
			writer.writeAttributeString("table:algorithm", algorithm);
		}
		// Children are written after all attributes, since an XML writer accepts attributes only
		// while the start tag is still open.
		Iterator<TableSortField> iterator = sortByElements.iterator();
		try
		{
			while (iterator.hasNext())
			{
				iterator.next().writeElement("table", writer, "sort-by");
			}
		}
		finally
		{
			// The finally block disposes the iterator if it implements IDisposable, even when
			// writing a child throws.
			if (Operators.is(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		writer.writeEndElement();
	}
}
