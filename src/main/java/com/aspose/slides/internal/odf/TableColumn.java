/*
 * Maps one table column element of spreadsheet markup to and from XML. readElement reads the
 * attributes through readAttributes, then walks the child elements. It builds an
 * ArrayFormulaElement, XmlColumnProperties or ExtensionListElement2 for each known child and skips
 * the rest, and writeElement emits the same attributes and children back out. Unsigned ids live in
 * long fields, where 0xFFFFFFFF stands for an absent value, and totalsRowFunction uses noneValue
 * the same way, so the writer can leave out attributes that were never set. initDelegates builds
 * delegate objects that carry identifier strings, and one of them hands a parsed extension list to
 * setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class TableColumn extends ElementBase
{
	public abstract static class SetDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	/**
	 * Factory delegate whose create supplies a new TableColumn; TableColumns implements it so that
	 * create also appends the column to its own list.
	 */
	public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate
	{
		public abstract TableColumn create();
	}


	/**
	 * Delegate objects built by initDelegates; each reports a fixed identifier through
	 * getDelegateId, and only extLstSetter also does work.
	 */
	private ArrayFormulaElement.Factory calculatedColumnFormulaAdder;
	private ArrayFormulaElement.Callback calculatedColumnFormulaSetter;
	private ArrayFormulaElement.Factory totalsRowFormulaAdder;
	private ArrayFormulaElement.Callback totalsRowFormulaSetter;
	private XmlColumnProperties.Factory xmlColumnPrAdder;
	private XmlColumnProperties.Setter xmlColumnPrSetter;
	private ExtensionListElement2.ExtLstAdder extLstAdder;
	private ExtensionListElement2.ExtLstSetter extLstSetter;


	/**
	 * Integer code of the "none" totals function, parsed once; resetAttributes uses it as the
	 * default, and writeElement leaves out totalsRowFunction while the field still holds it.
	 */
	public static final int noneValue = TotalsRowFunction.parse("none");

	// Indices 0-3 are child element names, 4-15 are attribute names.
	private static final AttributeNameTable attributeNames = new
		AttributeNameTable("calculatedColumnFormula", "totalsRowFormula",
			"xmlColumnPr", "extLst", "id", "uniqueName", "name",
			"totalsRowFunction", "totalsRowLabel", "queryTableFieldId",
			"headerRowDxfId", "dataDxfId", "totalsRowDxfId", "headerRowCellStyle",
			"dataCellStyle", "totalsRowCellStyle");

	/**
	 * Child elements; each stays null until a matching child is read, and null children are not
	 * written.
	 */
	private ArrayFormulaElement calculatedColumnFormula;
	private ArrayFormulaElement totalsRowFormula;
	private XmlColumnProperties xmlColumnPr;
	private ExtensionListElement2 extLst;

	public TableColumn()
	{
		init();
	}

	/**
	 * Builds the column straight from the reader's current element via parseFrom, instead of
	 * through init like the no-argument constructor.
	 */
	public TableColumn(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void setExtLst(ExtensionListElement2 value)
	{
		extLst = value;
	}

	/**
	 * Walks every attribute of the current element and stores recognised ones by their index in
	 * attributeNames; indices 0-3 name child elements, so they never match a case here.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are skipped so they are never looked up as attribute names.
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			// Each matched case ends with continue, so the fallback lookup below is reached only
			// when the plain name has no case.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 4:
					// Masking keeps only the low 32 bits, so the stored long always lies between 0
					// and 4294967295 and reads as an unsigned value.
					id = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;

				case 5:
					uniqueName = reader.getValue();
					continue;

				case 6:
					name = reader.getValue();
					continue;

				case 7:
					totalsRowFunction = TotalsRowFunction.parse(reader.getValue());
					continue;

				case 8:
					totalsRowLabel = reader.getValue();
					continue;

				case 9:
					queryTableFieldId = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;

				case 10:
					headerRowDxfId = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;

				case 11:
					dataDxfId = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;

				case 12:
					totalsRowDxfId = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;

				case 13:
					headerRowCellStyle = reader.getValue();
					continue;

				case 14:
					dataCellStyle = reader.getValue();
					continue;

				case 15:
					totalsRowCellStyle = reader.getValue();
					continue;
			}

			// Fall back to the resolved qualified name when the plain name is unknown.
			switch (attributeNames.indexOf(resolveQualifiedName(reader)))
			{
				case 4:
					id = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;

				case 5:
					uniqueName = reader.getValue();
					continue;

				case 6:
					name = reader.getValue();
					continue;

				case 7:
					totalsRowFunction = TotalsRowFunction.parse(reader.getValue());
					continue;

				case 8:
					totalsRowLabel = reader.getValue();
					continue;

				case 9:
					queryTableFieldId = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;

				case 10:
					headerRowDxfId = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;

				case 11:
					dataDxfId = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;

				case 12:
					totalsRowDxfId = XmlConvert.toUInt32(reader.getValue())
						& 0xFFFFFFFFL;

					continue;

				case 13:
					headerRowCellStyle = reader.getValue();
					continue;

				case 14:
					dataCellStyle = reader.getValue();
					continue;

				case 15:
					totalsRowCellStyle = reader.getValue();
					continue;
			}
		}

		// Returns the reader from the last attribute to the element itself, which readElement
		// needs before it asks isEmptyElement and reads children.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// The id field is not reset here; only the optional attributes get their absent markers.
		// Because the marker is 0xFFFFFFFF, a parsed value of 4294967295 looks unset and is left
		// out when writing.
		totalsRowFunction = noneValue;
		// 0xFFFFFFFF marks an unset unsigned id
		queryTableFieldId = 0xFFFFFFFFL;
		headerRowDxfId = 0xFFFFFFFFL;
		dataDxfId = 0xFFFFFFFFL;
		totalsRowDxfId = 0xFFFFFFFFL;
	}

	/**
	 * Column id; writeElement always writes it, whether or not it was ever set.
	 */
	private long id;

	public final void setId(long value)
	{
		this.id = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// The local name is captured before readAttributes moves the reader, so the loop below can
		// recognise this element's own end tag.
		String localName = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element has no children and no end tag, so reading stops after the
		// attributes.
		if (reader.isEmptyElement())
		{
			return;
		}

		// The outer read advances one node; the inner loop re-examines the current node without
		// reading whenever skip has already moved the reader forward.
		while (reader.read())
		{
			do
			{
				// Only an end tag with this element's local name ends parsing; other end tags fall
				// to the node-type check below and are passed by the next read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(
						reader.getLocalName(), localName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// Child names share the attribute table, so indices 0-3 select which child field
				// the parsed element fills; a repeated child replaces the earlier one.
				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					case 0:
						this.calculatedColumnFormula = new ArrayFormulaElement(reader);

						break;
					case 1:
						this.totalsRowFormula = new ArrayFormulaElement(reader);

						break;

					case 2:
						this.xmlColumnPr = new XmlColumnProperties(reader);
						break;

					case 3:
						this.extLst = new ExtensionListElement2(reader);
						break;

					default:
						// skip already leaves the reader on the following node, so continue
						// re-tests that node instead of calling read again, which would pass over
						// it.
						reader.skip();
						continue;
				}

				// After a known child, control returns to the outer loop, whose read moves on from
				// the reader's current position.
				break;

			} while (!reader.isEof());
		}
	}

	private String uniqueName;

	private String name;

	public final void setName(String value)
	{
		this.name = value;
	}

	private int totalsRowFunction;

	private String totalsRowLabel;

	private long queryTableFieldId;

	private long headerRowDxfId;

	private long dataDxfId;

	private long totalsRowDxfId;

	private String headerRowCellStyle;

	private String dataCellStyle;

	private String totalsRowCellStyle;

	@Override
	public void writeElement(String ns, XmlWriter writer, String localName)
	{
		// Attributes must be written after the start tag and before any child element, which is
		// why the children come last.
		writer.writeStartElement(ns, localName, null);
		// id and name are always written; every other attribute is written only when it is
		// non-null or differs from its reset marker.
		writer.writeAttributeString("id", XmlConvert.toString(
			id));

		if (uniqueName != null)
		{
			writer.writeAttributeString("uniqueName", uniqueName);
		}

		writer.writeAttributeString("name", name);

		if (totalsRowFunction != noneValue)
		{
			writer.writeAttributeString("totalsRowFunction", TotalsRowFunction.toString(
				totalsRowFunction));
		}

		if (totalsRowLabel != null)
		{
			writer.writeAttributeString("totalsRowLabel",
				totalsRowLabel);
		}

		// The mask mirrors the reading path: a value of 0xFFFFFFFF, as set by resetAttributes,
		// means absent and is not written.
		if ((queryTableFieldId & 0xFFFFFFFFL) !=
			0xFFFFFFFFL)
		{
			writer.writeAttributeString("queryTableFieldId",
				XmlConvert.toString(
					queryTableFieldId));
		}

		if ((headerRowDxfId & 0xFFFFFFFFL) !=
			0xFFFFFFFFL)
		{
			writer.writeAttributeString("headerRowDxfId",
				XmlConvert.toString(
					headerRowDxfId));
		}

		if ((dataDxfId & 0xFFFFFFFFL) !=
			0xFFFFFFFFL)
		{
			writer.writeAttributeString("dataDxfId",
				XmlConvert.toString(
					dataDxfId));
		}

		if ((totalsRowDxfId & 0xFFFFFFFFL) !=
			0xFFFFFFFFL)
		{
			writer.writeAttributeString("totalsRowDxfId",
				XmlConvert.toString(
					totalsRowDxfId));
		}

		if (headerRowCellStyle != null)
		{
			writer.writeAttributeString("headerRowCellStyle",
				headerRowCellStyle);
		}

		if (dataCellStyle != null)
		{
			writer.writeAttributeString("dataCellStyle", dataCellStyle);
		}

		if (totalsRowCellStyle != null)
		{
			writer.writeAttributeString("totalsRowCellStyle",
				totalsRowCellStyle);
		}

		// Children are written in this fixed order, with the "ssml" namespace argument, whatever
		// order they were read in.
		if (calculatedColumnFormula != null)
		{
			calculatedColumnFormula.writeElement("ssml", writer, "calculatedColumnFormula");
		}

		if (totalsRowFormula != null)
		{
			totalsRowFormula.writeElement("ssml", writer, "totalsRowFormula");
		}

		if (xmlColumnPr != null)
		{
			xmlColumnPr.writeElement("ssml", writer, "xmlColumnPr");
		}

		if (extLst != null)
		{
			extLst.writeElement("ssml", writer, "extLst");
		}


		writer.writeEndElement();
	}

	/**
	 * No child collections need preparing; the child fields start null.
	 */
	@Override
	protected void initChildren()
	{
	}

	/**
	 * Builds this column's delegate objects, each of which returns an identifier string from
	 * getDelegateId.
	 */
	@Override
	protected void initDelegates()
	{
		calculatedColumnFormulaAdder =
			new ArrayFormulaElement.Factory()
			{
				@Override
				public String getDelegateId()
				{
					return
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.AddCalculatedColumnFormulaInternal()";
				}


			};
		calculatedColumnFormulaSetter =
			new ArrayFormulaElement.Callback()
			{
				@Override
				public String getDelegateId()
				{
					return
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.SetCalculatedColumnFormulaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableFormulaElementData)";
				}


			};
		totalsRowFormulaAdder =
			new ArrayFormulaElement.Factory()
			{
				@Override
				public String getDelegateId()
				{
					return
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.AddTotalsRowFormulaInternal()";
				}


			};
		totalsRowFormulaSetter =
			new ArrayFormulaElement.Callback()
			{
				@Override
				public String getDelegateId()
				{
					return
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.SetTotalsRowFormulaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableFormulaElementData)";
				}


			};
		xmlColumnPrAdder =
			new XmlColumnProperties.Factory()
			{
				@Override
				public String getDelegateId()
				{
					return
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.AddXmlColumnPrInternal()";
				}


			};
		xmlColumnPrSetter =
			new XmlColumnProperties.Setter()
			{
				@Override
				public String getDelegateId()
				{
					return
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.SetXmlColumnPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XmlColumnPropertiesData)";
				}


			};
		extLstAdder = new ExtensionListElement2.ExtLstAdder()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.AddExtLstInternal()";
			}


		};
		// The only delegate here with behaviour: appendTo stores the given list through setExtLst,
		// replacing any extLst already held.
		extLstSetter =
			new ExtensionListElement2.ExtLstSetter()
			{
				@Override
				public void appendTo(ExtensionListElement2 extLstElement)
				{
					setExtLst(extLstElement);
				}

				@Override
				public String getDelegateId()
				{
					return
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableColumnElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
				}


			};
	}

}
