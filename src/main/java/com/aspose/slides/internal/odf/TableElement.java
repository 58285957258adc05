/*
 * Holds a spreadsheet table definition in typed fields plus five optional child parts, and
 * converts it between XML and objects. readAttributes maps each attribute of the start tag to a
 * field via ATTRIBUTE_NAMES, trying the local name first and then the qualified name. readElement
 * then builds a child object for each known child element and skips the others until its own end
 * tag. resetAttributes sets the defaults that writeElement treats as implicit, writing an
 * attribute only when it differs from them. initDelegates builds setter objects that store child
 * parts through the private setters; the get...Setter methods return them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableElement extends ElementBase
{
	/**
	 * Type code for "worksheet" from TableTypeMapper; resetAttributes uses it as the default, and
	 * writeElement omits tableType when it equals it.
	 */
	public static final int WORKSHEET_TYPE = TableTypeMapper.fromXmlValue("worksheet");

	/**
	 * One table serves both passes: entries 0 to 4 are the child element names matched in
	 * readElement, and 5 to 26 are the attribute names matched in readAttributes, so the case
	 * numbers in both methods depend on this exact order.
	 */
	private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("autoFilter", "sortState", "tableColumns", "tableStyleInfo", "extLst",
		"id", "name", "displayName", "comment", "ref", "tableType", "headerRowCount", "insertRow", "insertRowShift", "totalsRowCount", "totalsRowShown", "published",
		"headerRowDxfId", "dataDxfId", "totalsRowDxfId", "headerRowBorderDxfId", "tableBorderDxfId", "totalsRowBorderDxfId", "headerRowCellStyle", "dataCellStyle", "totalsRowCellStyle",
		"connectionId");

	public TableElement()
	{
		init();
	}

	public TableElement(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private boolean insertRow;
	/**
	 * The DxfId and connectionId fields hold unsigned 32-bit values in a long, with 0xFFFFFFFF
	 * marking a value as unset.
	 */
	private long totalsRowBorderDxfId;
	private boolean totalsRowShown;
	private long headerRowDxfId;

	private String headerRowCellStyle;
	private String totalsRowCellStyle;
	private long id;
	private long headerRowBorderDxfId;
	private long totalsRowDxfId;
	private TableStyleInfo tableStyleInfo;
	private long connectionId;
	/**
	 * Set by initChildren or by readElement; writeElement writes it on every call, unlike the four
	 * other child parts.
	 */
	private TableColumns tableColumns;
	private SortState sortState;
	private AutoFilter autoFilter;
	private String ref;
	private String comment;
	private String name;
	/**
	 * Holds a TableTypeMapper code, not the XML text of the attribute.
	 */
	private int tableType;
	private String displayName;
	private String dataCellStyle;
	private long tableBorderDxfId;
	private long headerRowCount;
	private long totalsRowCount;
	private boolean published;
	private long dataDxfId;
	private boolean insertRowShift;
	private ExtensionListElement extLst;

	/**
	 * The private setters are reached from outside only through the delegate objects built in
	 * initDelegates.
	 */
	private void setSortState(SortState sortState)
	{
		this.sortState = sortState;
	}

	private void setTableStyleInfo(TableStyleInfo tableStyle)
	{
		this.tableStyleInfo = tableStyle;
	}

	private void setAutoFilter(AutoFilter autoFilter)
	{
		this.autoFilter = autoFilter;
	}

	private void setExtLst(ExtensionListElement extLst)
	{
		this.extLst = extLst;
	}
		
	private void readAttributes(XmlReader xmlReader)	
	{
		// Namespace declarations are skipped; every other attribute is looked up by local name,
		// and only when that finds no entry is it looked up by qualified name in the default
		// branch.
		while (xmlReader.moveToNextAttribute())
			if (!"xmlns".equals(xmlReader.getPrefix()))
				switch(ATTRIBUTE_NAMES.indexOf(xmlReader.getLocalName()))
				{
				case 6:
					this.name = xmlReader.getValue();
					// This continue moves the enclosing while loop on to the next attribute, not
					// merely out of the switch.
					continue;
				case 7:
					this.displayName = xmlReader.getValue();
					continue;
				case 8:
					this.comment = xmlReader.getValue();
					continue;
				case 9:
					this.ref = xmlReader.getValue();
					continue;
				case 10:
					this.tableType = TableTypeMapper.fromXmlValue(xmlReader.getValue());
					continue;
				case 11:
					// The mask keeps the low 32 bits as a non-negative long, so a value that comes
					// back as -1 is stored as 4294967295.
					this.headerRowCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				case 12:
					this.insertRow = XmlConvert.toBoolean(xmlReader.getValue());
					continue;
				case 13:
					this.insertRowShift = XmlConvert.toBoolean(xmlReader.getValue());
					continue;
				case 14:
					this.totalsRowCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				case 15:
					this.totalsRowShown = XmlConvert.toBoolean(xmlReader.getValue());
					continue;
				case 16:
					this.published = XmlConvert.toBoolean(xmlReader.getValue());
					continue;
				case 17:
					this.headerRowDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				case 18:
					this.dataDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				case 19:
					this.totalsRowDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				case 20:
					this.headerRowBorderDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				case 21:
					this.tableBorderDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				case 22:
					this.totalsRowBorderDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				case 23:
					this.headerRowCellStyle = xmlReader.getValue();
					continue;
				case 24:
					this.dataCellStyle = xmlReader.getValue();
					continue;
				case 25:
					this.totalsRowCellStyle = xmlReader.getValue();
					continue;
				case 26:
					this.connectionId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				case 5:
					this.id = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					continue;
				default:
					// not known by its local name: try the qualified name
					switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(xmlReader)))
					{
					// This switch repeats the first one case by case, so a newly supported
					// attribute needs a case in both.
					case 6:
						this.name = xmlReader.getValue();
						continue;
					case 7:
						this.displayName = xmlReader.getValue();
						continue;
					case 8:
						this.comment = xmlReader.getValue();
						continue;
					case 9:
						this.ref = xmlReader.getValue();
						continue;
					case 10:
						this.tableType = TableTypeMapper.fromXmlValue(xmlReader.getValue());
						continue;
					case 11:
						this.headerRowCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
						continue;
					case 12:
						this.insertRow = XmlConvert.toBoolean(xmlReader.getValue());
						continue;
					case 13:
						this.insertRowShift = XmlConvert.toBoolean(xmlReader.getValue());
						continue;
					case 14:
						this.totalsRowCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
						continue;
					case 15:
						this.totalsRowShown = XmlConvert.toBoolean(xmlReader.getValue());
						continue;
					case 16:
						this.published = XmlConvert.toBoolean(xmlReader.getValue());
						continue;
					case 17:
						this.headerRowDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
						continue;
					case 18:
						this.dataDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
						continue;
					case 19:
						this.totalsRowDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
						continue;
					case 20:
						this.headerRowBorderDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
						continue;
					case 21:
						this.tableBorderDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
						continue;
					case 22:
						this.totalsRowBorderDxfId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
						continue;
					case 23:
						this.headerRowCellStyle = xmlReader.getValue();
						continue;
					case 24:
						this.dataCellStyle = xmlReader.getValue();
						continue;
					case 25:
						this.totalsRowCellStyle = xmlReader.getValue();
						continue;
					case 26:
						this.connectionId = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
						continue;
					case 5:
						this.id = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
						continue;
					default:
						// Attributes found under neither name are ignored.
						continue;
					}
				}
		// Returns the reader from the last attribute to the element, so isEmptyElement and read in
		// readElement act on the element itself.
		xmlReader.moveToElement();
	}
	public final TableStyleInfo getTableStyleInfo()
	{
		return tableStyleInfo;
	}
	public final boolean getInsertRow()
	{
		return insertRow;
	}
	/**
	 * Returns the setter built in initDelegates; the field stays null until initDelegates has run.
	 */
	public final EffectNode.EffectNodeSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	private EffectNode.EffectNodeSetter extLstSetter;
	/**
	 * Stored as given; writeElement compares only the low 32 bits against the unset marker.
	 */
	public final void setHeaderRowBorderDxfId(long value)
	{
		headerRowBorderDxfId = value;
	}
	public final void setTotalsRowCellStyle(String value)
	{
		totalsRowCellStyle = value;
	}

	public final long getId()
	{
		return id;
	}

	public final void setTableBorderDxfId(long value)
	{
		tableBorderDxfId = value;
	}

	public final boolean getInsertRowShift()
	{
		return insertRowShift;
	}

	public final String getName()
	{
		return name;
	}

	public final void setTotalsRowBorderDxfId(long value)
	{
		totalsRowBorderDxfId = value;
	}

	public final long getTotalsRowCount()
	{
		return totalsRowCount;
	}

	public final boolean getTotalsRowShown()
	{
		return totalsRowShown;
	}

	public final ExtensionListElement getExtLst()
	{
		return extLst;
	}

	@Override
	protected void resetAttributes()
	{ 
		// These are the values writeElement leaves out. id, name, displayName, comment, ref, the
		// three cell style names and the child parts are not touched here.
		this.tableType = TableElement.WORKSHEET_TYPE;
		this.headerRowCount = 1L;
		this.insertRow = false;
		this.insertRowShift = false;
		this.totalsRowCount = 0L;
		// totalsRowShown defaults to true, so writeElement writes it only when it is false.
		this.totalsRowShown = true;
		this.published = false;
		this.headerRowDxfId = UNSET_HEADER_ROW_DXF_ID;
		this.dataDxfId = UNSET_DATA_DXF_ID;
		this.totalsRowDxfId = UNSET_TOTALS_ROW_DXF_ID;
		this.headerRowBorderDxfId = UNSET_HEADER_ROW_BORDER_DXF_ID;
		this.tableBorderDxfId = UNSET_TABLE_BORDER_DXF_ID;
		this.totalsRowBorderDxfId = UNSET_TOTALS_ROW_BORDER_DXF_ID;
		this.connectionId = UNSET_CONNECTION_ID;
	}
	
	/**
	 * Takes a TableTypeMapper code; writeElement omits the attribute when the code equals
	 * WORKSHEET_TYPE.
	 */
	public final void setTableType(int value)
	{
		tableType = value;
   	}
			
	/**
	 * id has no unset marker and is written on every call to writeElement.
	 */
	public final void setId(long id)
	{
		this.id = id;
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		// Saved so the loop can recognise this element's own end tag and stop there.
		String startName = xmlReader.getName();
		readAttributes(xmlReader);
		// A self-closing table has no children to read.
		if (xmlReader.isEmptyElement()) return;
		
		while (xmlReader.read())
		{
			while (true)
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), startName))
					return;
				// Text, whitespace and other non-element nodes return control to the outer read.
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
					break;

				// Child names are matched against entries 0 to 4; each known child is built from
				// the reader by its own constructor and replaces any earlier child of the same
				// name.
				switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getName()))
				{
				case 0:
					autoFilter = new AutoFilter(xmlReader);
					break;
				case 1:
					sortState = new SortState(xmlReader);
					break;
				case 2:
					tableColumns = new TableColumns(xmlReader);
					break;
				case 3:
					tableStyleInfo = new TableStyleInfo(xmlReader);
					break;
				case 4:
					extLst = new ExtensionListElement(xmlReader);
					break;
				default:
					// skip leaves the reader on the node after the unknown element, so continue
					// checks that node without another read; at end of input the break below
					// leaves the inner loop.
					xmlReader.skip();
					if(xmlReader.isEOF())
						break;
					continue;
				}
				// After a known child, control goes back to the outer loop, which reads the next
				// node.
				break;
			}
		}
	}

	public final void setName(String value)
	{
		name = value;
	}

	@Override
	public void writeElement( String prefix, XmlWriter xmlWriter,  String localName)
	{
		// The element is written with prefix "ssml" in the SpreadsheetML main namespace, and each
		// child below uses the same prefix.
		xmlWriter.writeStartElement("ssml", localName, "http://schemas.openxmlformats.org/spreadsheetml/2006/main");

		// id, displayName and ref are written on every call, while name and comment are written
		// only when non-null.
		xmlWriter.writeAttribute("id", XmlConvert.toString(this.id));
		if (name != null) xmlWriter.writeAttribute("name", name);
		xmlWriter.writeAttribute("displayName", displayName);
		if (comment != null) xmlWriter.writeAttribute("comment", comment);
		xmlWriter.writeAttribute("ref", ref);

		// The attributes from tableType to connectionId are written only when they differ from
		// their defaults: the values set in resetAttributes, or null for the cell style names.
		if (this.tableType != TableElement.WORKSHEET_TYPE)
			xmlWriter.writeAttribute("tableType", TableTypeMapper.toXmlValue(this.tableType));
		// Only the low 32 bits are compared, so a headerRowCount of 1 is left out, while 0 or 2 is
		// written.
		if ((this.headerRowCount & 0xFFFFFFFFL) != 1)
			xmlWriter.writeAttribute("headerRowCount", XmlConvert.toString(this.headerRowCount));
		if (this.insertRow)
			xmlWriter.writeAttribute("insertRow", this.insertRow ? "1" : "0");
		if (this.insertRowShift)
			xmlWriter.writeAttribute("insertRowShift", this.insertRowShift ? "1" : "0");
		if ((this.totalsRowCount & 0xFFFFFFFFL) != 0)
			xmlWriter.writeAttribute("totalsRowCount", XmlConvert.toString(this.totalsRowCount));
		if (!this.totalsRowShown)
			xmlWriter.writeAttribute("totalsRowShown", this.totalsRowShown ? "1" : "0");
		if (this.published)
			xmlWriter.writeAttribute("published", this.published ? "1" : "0");
		// Worked case: setHeaderRowDxfId(-1L) masks to 4294967295, which equals the unset marker,
		// so the attribute is omitted; a value of 3 is written as "3".
		if ((this.headerRowDxfId & 0xFFFFFFFFL) != TableElement.UNSET_HEADER_ROW_DXF_ID)
			xmlWriter.writeAttribute("headerRowDxfId", XmlConvert.toString(this.headerRowDxfId));
		if ((this.dataDxfId & 0xFFFFFFFFL) != TableElement.UNSET_DATA_DXF_ID)
			xmlWriter.writeAttribute("dataDxfId", XmlConvert.toString(this.dataDxfId));
		if ((this.totalsRowDxfId & 0xFFFFFFFFL) != TableElement.UNSET_TOTALS_ROW_DXF_ID)
			xmlWriter.writeAttribute("totalsRowDxfId", XmlConvert.toString(this.totalsRowDxfId));
		if ((this.headerRowBorderDxfId & 0xFFFFFFFFL) != TableElement.UNSET_HEADER_ROW_BORDER_DXF_ID)
			xmlWriter.writeAttribute("headerRowBorderDxfId", XmlConvert.toString(this.headerRowBorderDxfId));
		if ((this.tableBorderDxfId & 0xFFFFFFFFL) != TableElement.UNSET_TABLE_BORDER_DXF_ID)
			xmlWriter.writeAttribute("tableBorderDxfId", XmlConvert.toString(this.tableBorderDxfId));
		if ((this.totalsRowBorderDxfId & 0xFFFFFFFFL) != TableElement.UNSET_TOTALS_ROW_BORDER_DXF_ID)
			xmlWriter.writeAttribute("totalsRowBorderDxfId", XmlConvert.toString(this.totalsRowBorderDxfId));
		if (headerRowCellStyle != null)
			xmlWriter.writeAttribute("headerRowCellStyle", headerRowCellStyle);
		if (dataCellStyle != null)
			xmlWriter.writeAttribute("dataCellStyle", dataCellStyle);
		if (this.totalsRowCellStyle != null)
			xmlWriter.writeAttribute("totalsRowCellStyle", this.totalsRowCellStyle);
		if ((this.connectionId & 0xFFFFFFFFL) != TableElement.UNSET_CONNECTION_ID)
			xmlWriter.writeAttribute("connectionId", XmlConvert.toString(this.connectionId));

		// Child parts are written in the order below, and each is skipped when null except
		// tableColumns, which must be non-null here, as initChildren ensures.
		if (autoFilter != null) autoFilter.writeElement("ssml", xmlWriter, "autoFilter");
		if (sortState != null) sortState.writeElement("ssml", xmlWriter, "sortState");
		this.tableColumns.writeElement("ssml", xmlWriter, "tableColumns");
		if (tableStyleInfo != null) this.tableStyleInfo.writeElement("ssml", xmlWriter, "tableStyleInfo");
		if (extLst != null) extLst.writeElement("ssml", xmlWriter, "extLst");

		xmlWriter.writeEndElement();
	}

	public final void setInsertRow(boolean value)
	{
		insertRow = value;
	}

	public final long getTotalsRowBorderDxfId()
	{
		return totalsRowBorderDxfId;
	}

	public final String getDisplayName()
	{
		return displayName;
	}

	/**
	 * Passing 0xFFFFFFFFL, or -1L, drops connectionId from the output, because after masking it
	 * equals UNSET_CONNECTION_ID.
	 */
	public final void setConnectionId(long value)
	{
		connectionId = value;
	}

	public final boolean isPublished()
	{
		return published;
	}

	public final long getHeaderRowDxfId()
	{
		return headerRowDxfId;
	}

	@Override
	protected void initChildren()
	{
		// Gives the table a TableColumns instance, which writeElement requires.
		this.tableColumns = new TableColumns();
	}

	public final void setTotalsRowCount(long value)
	{
		totalsRowCount = value;
	}

	public final void setComment(String value)
	{
		comment = value;
	}

	public final void setTotalsRowShown(boolean value)
	{
		totalsRowShown = value;
	}
				
	public final String getComment()
	{
		return comment;
	}

	@Override
	protected void initDelegates()
	{
		// The adder objects only supply a delegate id, while the setter objects also forward the
		// value they receive to the matching private setter.
		autoFilterAdder = new AutoFilter.AutoFilterHolder()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.AddAutoFilterInternal()";
			}	
		};

		autoFilterSetter = new AutoFilter.AutoFilterBinder()
		{
			@Override
			public final void apply(AutoFilter value)
			{
				setAutoFilter(value);
			}
			
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.SetAutoFilterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_AutoFilterElementData)";
			}
		};

		sortStateAdder = new SortState.Adder()
		{
			@Override
			public final String getDelegateId()
			{			
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.AddSortStateInternal()";
			}
		};

		sortStateSetter = new SortState.Appender()
		{
			@Override
			public final void apply(SortState value)
			{
				setSortState(value);
			}
			
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.SetSortStateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData)";
			}
		};

		tableStyleInfoAdder = new TableStyleInfo.StyleInfoDelegate()
		{
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.AddTableStyleInfoInternal()";
			}
		};

		tableStyleInfoSetter = new TableStyleInfo.StyleInfoApplier()
		{
			@Override
			public final void apply(TableStyleInfo value)
			{
				setTableStyleInfo(value);
			}

			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.SetTableStyleInfoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableStyleInfoElementData)";
			}
		};

		extLstAdder = new ExtensionListElement2.ExtLstAdder()
		{
			@Override
			public final String getDelegateId()
			{	
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.AddExtLstInternal()";
			}
		};

		extLstSetter = new EffectNode.EffectNodeSetter()
		{
			@Override
			public final void apply(EffectNode value)
			{
				// apply accepts any EffectNode but casts it, so a node that is not an
				// ExtensionListElement throws ClassCastException.
				setExtLst((ExtensionListElement) value);
			}
			
			@Override
			public final String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
			}
		};
	}

	/**
	 * Setting 1 gives the same output as leaving the default, since writeElement omits a
	 * headerRowCount of 1.
	 */
	public final void setHeaderRowCount(long value)
	{
		headerRowCount = value;
	}
	public final void setDisplayName(String value)
	{
		displayName = value;
	}
	public final void setInsertRowShift(boolean value)
	{
		insertRowShift = value;
	}
	public final String getHeaderRowCellStyle()
	{
		return headerRowCellStyle;
	}
	/**
	 * Returns the setter created in initDelegates, or null before that call.
	 */
	public final AutoFilter.AutoFilterBinder getAutoFilterSetter()
	{
		return autoFilterSetter;
	}
	private AutoFilter.AutoFilterBinder autoFilterSetter;
	public final void setHeaderRowDxfId(long value)
	{
		headerRowDxfId = value;
	}
	public final void setRef(String value)
	{
		ref = value;
	}
	public final void setPublished(boolean value)
	{
		published = value;
	}
	public final String getRef()
	{
		return ref;
	}
	private SortState.Appender sortStateSetter;

	public final String getDataCellStyle()
	{
		return dataCellStyle;
	}
	public final SortState.Appender getSortStateSetter()
	{
		return sortStateSetter;
	}

	public final void setDataDxfId(long value)
	{
		dataDxfId = value;
	}
	public final void setHeaderRowCellStyle(String value)
	{
		headerRowCellStyle = value;
	}
	public final String getTotalsRowCellStyle()
	{
		return totalsRowCellStyle;
	}
	public final long getConnectionId()
	{
		return connectionId;
	}
	public final long getDataDxfId()
	{
		return dataDxfId;
	}
	public final AutoFilter getAutoFilter()
	{
		return autoFilter;
	}
	public final long getTotalsRowDxfId()
	{
		return totalsRowDxfId;
	}
	public final SortState getSortState()
	{
		return sortState;
	}	
	public final int getTableType()
	{
		return tableType;
	}
	public final long getHeaderRowBorderDxfId()
	{
		return headerRowBorderDxfId;
	}
	/**
	 * Returns the field itself, so changes to the returned columns show up in this table's output.
	 */
	public final TableColumns getTableColumns()
	{
		return tableColumns;
	}
	private TableStyleInfo.StyleInfoApplier tableStyleInfoSetter;
	public final TableStyleInfo.StyleInfoApplier getTableStyleInfoSetter()
	{
		return tableStyleInfoSetter;
	}
	public final void setTotalsRowDxfId(long value)
	{
		totalsRowDxfId = value;
	}
	public final void setDataCellStyle(String value)
	{
		dataCellStyle = value;
	}
	public final long getHeaderRowCount()
	{
		return headerRowCount;
	}
	public final long getTableBorderDxfId()
	{
		return tableBorderDxfId;
	}
	private AutoFilter.AutoFilterHolder autoFilterAdder;

	private SortState.Adder sortStateAdder;

	private TableStyleInfo.StyleInfoDelegate tableStyleInfoAdder;

	private ExtensionListElement2.ExtLstAdder extLstAdder;

	/**
	 * Unset markers: resetAttributes sets the ids to them, and writeElement leaves out an id that
	 * still holds its marker.
	 */
	private static final long UNSET_HEADER_ROW_DXF_ID = 0xFFFFFFFFL;
	/**
	 * Each marker equals 4294967295, the value the masked comparisons in writeElement produce for
	 * a stored -1.
	 */
	private static final long UNSET_DATA_DXF_ID = 0xFFFFFFFFL;
	private static final long UNSET_TOTALS_ROW_DXF_ID = 0xFFFFFFFFL;
	private static final long UNSET_HEADER_ROW_BORDER_DXF_ID = 0xFFFFFFFFL;
	private static final long UNSET_TABLE_BORDER_DXF_ID = 0xFFFFFFFFL;
	private static final long UNSET_TOTALS_ROW_BORDER_DXF_ID = 0xFFFFFFFFL;
	private static final long UNSET_CONNECTION_ID = 0xFFFFFFFFL;
}
