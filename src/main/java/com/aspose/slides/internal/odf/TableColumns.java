/*
 * Maps a table's column-collection element to and from XML. readElement turns every tableColumn
 * child into a TableColumn in document order and skips other children, while writeElement writes
 * the optional count attribute followed by each column in list order. The count is stored on its
 * own and is never recalculated from the list, with 0xFFFFFFFF marking it as absent.
 * getAddColumnDelegate exposes a delegate whose create appends a fresh column to the same list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class TableColumns extends ElementBase
{
	private TableColumn.AddDelegate addColumnDelegate;
	private TableColumn.SetDelegate appendColumnDelegate;


	/**
	 * Index 0 names the child element and index 1 the only attribute.
	 */
	private static final AttributeNameTable attributeNames = new
		AttributeNameTable("tableColumn", "count");

	private List<TableColumn> columns;

	public TableColumns()
	{
		init();
	}

	public TableColumns(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Only count is recognised; other attributes are ignored and xmlns declarations are skipped,
	 * and moveToElement at the end returns the reader to the element before its children are read.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			switch (attributeNames.indexOf(reader.getName()))
			{
				case 1:
					// The mask keeps the low 32 bits, giving an unsigned value from 0 to
					// 4294967295.
					count = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;
			}

			// Fall back to the resolved qualified name when the plain name is unknown.
			switch (attributeNames.indexOf(resolveQualifiedName(reader)))
			{
				case 1:
					count = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;
			}
		}

		reader.moveToElement();
	}

	/**
	 * Appends a default-constructed column at the end of the list and returns it so the caller can
	 * fill it in.
	 */
	private TableColumn addTableColumn()
	{
		TableColumn result = new TableColumn();
		columns.addItem(result);
		return result;
	}

	@Override
	protected void resetAttributes()
	{
		// 0xFFFFFFFF marks an unset count
		count = 0xFFFFFFFFL;

		// The column list is created only here, so reading or adding columns relies on this having
		// run first; running it again discards the existing columns.
		columns = new List<TableColumn>();
	}

	private long count;

	/**
	 * Stores the count as given, without checking it against the number of columns.
	 */
	public final void setCount(long value)
	{
		this.count = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String localName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				// Same loop as in TableColumn: parsing ends at this element's own end tag, and
				// skip is followed by continue so the node it lands on is examined without another
				// read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(
						reader.getLocalName(), localName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					case 0:
						// Each tableColumn child becomes a new list entry, so repeated children
						// are all kept.
						TableColumn item = new TableColumn(reader);
						columns.addItem(item);
						break;

					default:
						reader.skip();
						continue;
				}

				break;

			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String ns, XmlWriter writer, String localName)
	{
		writer.writeStartElement(ns, localName, null);

		if ((count & 0xFFFFFFFFL) != 0xFFFFFFFFL)
		{
			writer.writeAttributeString("count",
				XmlConvert.toString(
					count));
		}

		// The finally block disposes the iterator even if writing a column throws.
		Iterator<TableColumn> itor = columns.iterator();
		try
		{
			while (itor.hasNext())
			{
				itor.next().writeElement("ssml", writer, "tableColumn");
			}
		}
		finally
		{
			if (TypeCheck.isInstance(itor, IDisposable.class))
			{
				((IDisposable) itor).dispose();
			}
		}


		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		addColumnDelegate =
			new TableColumn.AddDelegate()
			{
				@Override
				public TableColumn create()
				{
					// Routes to addTableColumn, so every created column also joins this
					// collection's list.
					return
						addTableColumn();
				}

				@Override
				public String getDelegateId()
				{
					return
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnsElementData.AddTableColumnInternal()";
				}


			};
		appendColumnDelegate =
			new TableColumn.SetDelegate()
			{
				@Override
				public String getDelegateId()
				{
					return
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnsElementData.AppendTableColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData)";
				}


			};
	}

	public final TableColumn.AddDelegate getAddColumnDelegate()
	{
		return addColumnDelegate;
	}
}
