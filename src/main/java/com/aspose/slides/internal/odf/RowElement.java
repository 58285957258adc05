/*
 * Models a row of cells: it parses the row's attributes and its "c" and "extLst" children from an
 * XmlReader, and writes them back in a fixed order. One name table serves both jobs, with child
 * names at indexes 0 and 1 and attribute names from 2 up, so readAttributes and readElement switch
 * on the same indexes. resetAttributes sets every attribute to the default that writeElement
 * leaves out and creates the cell list that readElement, addCell and writeElement share. The
 * delegates built in initDelegates let outside code add cells or set the extension list through
 * this object.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class RowElement extends OpenXmlElementBase
{
	public static abstract class RowFactory extends DelegateBase
	{
		public abstract RowElement invoke();
	}

	public static abstract class RowCallback extends DelegateBase
	{
	}

	// Child element names first, then attribute names
	private static final AttributeNameTable rowAttributeNames = new AttributeNameTable("c", "extLst", "r", "spans", "s", "customFormat", "ht", "hidden", "customHeight", "outlineLevel", "collapsed", "thickTop", "thickBot", "ph");

	/**
	 * Cells in the order they were read or added; writeElement emits them in this order.
	 */
	private List<Cell> cells;

	/**
	 * Backs cellFactory: appends an empty Cell and hands it back, so the caller fills a cell that
	 * is already in the list.
	 */
	private Cell addCell()
	{
		Cell cell = new Cell();
		cells.addItem(cell);
		return cell;
	}

	private ExtensionListElement2 extLst;

	private void setExtLst(ExtensionListElement2 value)
	{
		extLst = value;
	}

	/**
	 * Maps each attribute through the name table; for example "ht" gives 6 and goes through
	 * parseDouble into height. Indexes 0 and 1 are child names, so they fall into the default
	 * branch along with unknown names, and that branch retries the resolved qualified name with
	 * the same cases. moveToElement puts the reader back on the element so readElement can test
	 * isEmptyElement.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch (rowAttributeNames.indexOf(reader.getName()))
			{
				default:
					switch (rowAttributeNames.indexOf(resolveQualifiedName(reader)))
					{
						default:
							break;
						case 3:
							spans = reader.getValue();
							break;
						case 4:
							// The mask keeps the parsed value within 0 to 4294967295 as a long.
							styleIndex = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
							break;
						case 2:
							rowIndex = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
							break;
						case 5:
							customFormat = XmlConvert.toBoolean(reader.getValue());
							break;
						case 6:
							height = parseDouble(reader.getValue());
							break;
						case 7:
							hidden = XmlConvert.toBoolean(reader.getValue());
							break;
						case 8:
							customHeight = XmlConvert.toBoolean(reader.getValue());
							break;
						case 9:
							outlineLevel = XmlConvert.toByte(reader.getValue());
							break;
						case 10:
							collapsed = XmlConvert.toBoolean(reader.getValue());
							break;
						case 11:
							thickTop = XmlConvert.toBoolean(reader.getValue());
							break;
						case 12:
							thickBot = XmlConvert.toBoolean(reader.getValue());
							break;
						case 13:
							ph = XmlConvert.toBoolean(reader.getValue());
							break;
					}

					break;
				case 3:
					spans = reader.getValue();
					break;
				case 4:
					styleIndex = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 2:
					rowIndex = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 5:
					customFormat = XmlConvert.toBoolean(reader.getValue());
					break;
				case 6:
					height = parseDouble(reader.getValue());
					break;
				case 7:
					hidden = XmlConvert.toBoolean(reader.getValue());
					break;
				case 8:
					customHeight = XmlConvert.toBoolean(reader.getValue());
					break;
				case 9:
					outlineLevel = XmlConvert.toByte(reader.getValue());
					break;
				case 10:
					collapsed = XmlConvert.toBoolean(reader.getValue());
					break;
				case 11:
					thickTop = XmlConvert.toBoolean(reader.getValue());
					break;
				case 12:
					thickBot = XmlConvert.toBoolean(reader.getValue());
					break;
				case 13:
					ph = XmlConvert.toBoolean(reader.getValue());
					break;
			}
		}

		reader.moveToElement();
	}

	public final Cell[] getCells()
	{
        return cells.toArray(new Cell[0]);
    }

    private long rowIndex;
    private long styleIndex;
    private boolean customFormat;
    private double height;
    private boolean hidden;
    private boolean customHeight;
    private byte outlineLevel;
    private boolean collapsed;
    private boolean thickTop;
    private boolean thickBot;
    private boolean ph;
    /**
     * Each default here is one that writeElement leaves out: the row index at its unset marker,
     * style 0, NaN height, outline level 0 and every flag false. spans and extLst are not touched.
     */
    @Override
    protected void resetAttributes()
	{
		// 4294967295 marks the row index as unset
		rowIndex = 4294967295L;
		styleIndex = 0L;
		customFormat = false;
		height = Double.NaN;
		hidden = false;
		customHeight = false;
		outlineLevel = 0;
		collapsed = false;
		thickTop = false;
		thickBot = false;
		ph = false;
		cells = new List<>();
	}

    private String spans;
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
			while (true)
			{
				if (reader.getNodeType() != XmlReader.END_ELEMENT || !StringHelper.areEqual(reader.getLocalName(), localName))
				{
					if (reader.getNodeType() != XmlReader.ELEMENT)
					{
						break;
					}
					// Known children are built straight from the reader, and a later extLst
					// replaces an earlier one. An unknown child is skipped, and because skip
					// already moves to the next node, continue re-examines that node instead of
					// calling read again.
					switch (rowAttributeNames.indexOf(reader.getLocalName()))
					{
						default:
							reader.skip();
							if (reader.isEof())
							{
								break;
							}

							continue;
						case 0:
							cells.addItem(new Cell(reader));
							break;
						case 1:
							extLst = new ExtensionListElement2(reader);
							break;
					}

					break;
				}

				// Only the row's own end tag, matched by local name, ends the read.
				return;
			}
		}
	}

    /**
     * Passing 4294967295 makes writeElement drop the r attribute.
     */
    public final void setRowIndex(long value)
	{
		rowIndex = value;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		// Attributes follow the order r, spans, s, customFormat, ht, hidden, customHeight,
		// outlineLevel, collapsed, thickTop, thickBot, ph. Each is written only when it differs
		// from its default or unset value, so flags only ever appear as "1". For a row with index
		// 5, style 0 and hidden set, the tag gets r="5" and hidden="1" but no s.
		writer.writeStartElement(prefix, elementName, null);
		long num = rowIndex;
		if ((num & 0xFFFFFFFFL) != 4294967295L)
		{
			writer.writeAttributeString("r", XmlConvert.toString(num));
		}

		if (spans != null)
		{
			writer.writeAttributeString("spans", spans);
		}

		num = styleIndex;
		if ((num & 0xFFFFFFFFL) != 0)
		{
			writer.writeAttributeString("s", XmlConvert.toString(num));
		}

		if (customFormat)
		{
			writer.writeAttributeString("customFormat", customFormat ? "1" : "0");
		}

		if (!DoubleHelper.isNaN(height))
		{
			writer.writeAttributeString("ht", XmlConvert.toString(height));
		}

		if (hidden)
		{
			writer.writeAttributeString("hidden", hidden ? "1" : "0");
		}

		if (customHeight)
		{
			writer.writeAttributeString("customHeight", customHeight ? "1" : "0");
		}

		num = outlineLevel;
		// outlineLevel is a signed byte widened to long, so the mask tests its low eight bits; a
		// stored -1 gives 255 and is written.
		if ((num & 0xFF) != 0)
		{
			writer.writeAttributeString("outlineLevel", XmlConvert.toString(outlineLevel));
		}

		if (collapsed)
		{
			writer.writeAttributeString("collapsed", collapsed ? "1" : "0");
		}

		if (thickTop)
		{
			writer.writeAttributeString("thickTop", thickTop ? "1" : "0");
		}

		if (thickBot)
		{
			writer.writeAttributeString("thickBot", thickBot ? "1" : "0");
		}

		if (ph)
		{
			writer.writeAttributeString("ph", !ph ? "0" : "1");
		}

		// Children go out after all attributes: each cell as "c", then the extension list as
		// "extLst", both with the "ssml" prefix. The finally block disposes the iterator if it is
		// IDisposable, even when a cell write throws.
		Iterator iterator = cells.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((Cell)iterator.next()).writeElement("ssml", writer, "c");
			}
		}
		finally
		{
			if (TypeHelper.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}

		if (extLst != null)
		{
			extLst.writeElement("ssml", writer, "extLst");
		}

		writer.writeEndElement();
	}

	public final void setHidden(boolean value)
	{
		hidden = value;
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Only cellFactory and extLstSetter do work here, forwarding to addCell and setExtLst; the
		// other two delegates supply only their identifier strings.
		cellFactory = new Cell.CellFactory()
		{
			@Override
			public Cell create()
			{
				return addCell();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RowElementData.AddCInternal()";
			}
		};
		cellAppender = new Cell.CellVisitor()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RowElementData.AppendCInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData)";
			}
		};
		extLstFactory = new ExtensionListElement2.ExtLstAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RowElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new ExtensionListElement2.ExtLstSetter()
		{
			@Override
			public void appendTo(ExtensionListElement2 extLst)
			{
				setExtLst(extLst);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RowElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
			}
		};
	}

	private Cell.CellFactory cellFactory;
	private Cell.CellVisitor cellAppender;
	private ExtensionListElement2.ExtLstAdder extLstFactory;
	private ExtensionListElement2.ExtLstSetter extLstSetter;

	public final Cell.CellFactory getCellFactory()
	{
		return cellFactory;
	}

	public RowElement()
	{
		init();
	}

	public RowElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Returns the raw field, so an unset index comes back as 4294967295.
	 */
	public final long getRowIndex()
	{
		return rowIndex;
	}

	public final boolean isHidden()
	{
		return hidden;
	}
}
