/*
 * Reads and writes a date content-control settings element, keeping its fullDate attribute in a
 * Long64 and its dateFormat, lid, storeMappedDataAs and calendar children in their own parser
 * objects. readElement reads the attributes first, then walks the children and passes each known
 * one to that parser's reader constructor, skipping the rest. writeElement writes the same shape
 * back under the "w" prefix and leaves out anything unset. resetAttributes sets the date to the
 * undefined marker, and writeElement compares against that marker to decide whether fullDate is
 * written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class SdtDateParser extends ElementBase {
	/**
	 * Marker for "no date". writeElement compares dateValue against it, so a parsed date equal to
	 * this marker is left out on write.
	 */
	public static final com.aspose.slides.ms.System.Long64 undefinedValue = com.aspose.slides.ms.System.Long64.UNDEFINED
			.copy();
	/**
	 * One table serves both the children (indexes 0 to 3) and the fullDate attribute (index 4).
	 * For example, "calendar" maps to 3 and "fullDate" maps to 4.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"dateFormat", "lid", "storeMappedDataAs", "calendar", "fullDate");

	public SdtDateParser() {
		super();
		init();
	}

	public SdtDateParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseFrom(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {

		while (reader.moveToNextAttribute()) {

			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			// Only fullDate, at index 4, is kept. It is matched either by local name or by the
			// resolved qualified name. A repeated fullDate overwrites the earlier value.
			if (childNames.indexOf(reader.getLocalName()) != 4
					&& childNames.indexOf(resolveQualifiedName(reader)) != 4) {
				continue;
			}

			(com.aspose.slides.ms.System.Long64.parse(reader.getValue(), com.aspose.slides.internal.globalization.Cultures.getInvariant(), 16)).copyTo(dateValue);
		}
		// Moves the reader from the attribute list back to the element node, so readElement's
		// isEmptyElement check and child walk start from the element.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {

		// Clears the date so that writeElement leaves out fullDate unless a later read supplies
		// one.
		undefinedValue.copyTo(dateValue);
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {

		String elementName = reader.getName();
		readAttributes(reader);
		// A self-closing element has no children to walk, so only its attributes are kept.
		if (reader.isEmptyElement()) {
			return;
		}
		while (reader.isContentAvailable()) {

			// after a skipped child the current node is examined again unless the reader says to read on
			while (true) {

				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				// Each known child is built by its own reader constructor. A repeated child
				// replaces the earlier one, so the last one wins. A child element named fullDate
				// gets index 4, falls to the default case and is skipped like any unknown element.
				switch (childNames.indexOf(reader.getName())) {

					case 0:

						dateFormat = new ValStringElement(reader);

						break;

					case 1:

						lid = new LangElementParser(reader);

						break;

					case 2:

						storeMappedDataAs = new SdtValueParser(reader);

						break;

					case 3:

						calendar = new ValueElement2(reader);

						break;

					default:

						reader.skip();
						if (reader.isEndOfElement()) {
							break;
						}

						continue;

				}
				break;

			}

		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {

		writer.writeStartElement(prefix, localName, null);
		// fullDate has to be written before any child element, because an attribute cannot follow
		// child content in the writer.
		if (com.aspose.slides.ms.System.Long64.isNotEqual(dateValue, undefinedValue)) {
			writer.writeAttributeString("w:fullDate", com.aspose.slides.ms.System.Xml.XmlConvert.toString(dateValue
					.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		}
		// Children are written in a fixed order (dateFormat, lid, storeMappedDataAs, calendar),
		// whatever order they were read in. Null children are left out.
		if (dateFormat != null) {
			dateFormat.writeElement("w", writer, "dateFormat");
		}
		if (lid != null) {
			lid.writeElement("w", writer, "lid");
		}
		if (storeMappedDataAs != null) {
			storeMappedDataAs.writeElement("w", writer, "storeMappedDataAs");
		}
		if (calendar != null) {
			calendar.writeElement("w", writer, "calendar");
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {

		{
			// Each delegate object here overrides only getDelegateId, which returns a fixed id
			// string.
			addDateFormat = new ValStringElement.AllGroup() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.AddDateFormatInternal()";
				}
			};
			setDateFormat = new ValStringElement.SequenceGroup() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.SetDateFormatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_StringElementData)";
				}
			};
			addLid = new LangElementParser.AddLangDelegate() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.AddLidInternal()";
				}
			};
			setLid = new LangElementParser.SetLangDelegate() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.SetLidInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_LangElementData)";
				}
			};
			addStoreMappedDataAs = new SdtValueParser.AddValueDelegate() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.AddStoreMappedDataAsInternal()";
				}
			};
			setStoreMappedDataAs = new SdtValueParser.SetValueDelegate() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.SetStoreMappedDataAsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateMappingTypeElementData)";
				}
			};
			addCalendar = new ValueElement2.ValueSetDelegate() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.AddCalendarInternal()";
				}
			};
			setCalendar = new ValueElement2.ValueGetDelegate() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.SetCalendarInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_CalendarTypeElementData)";
				}
			};

		}
	}

	private ValStringElement.AllGroup addDateFormat;
	private ValStringElement.SequenceGroup setDateFormat;
	private LangElementParser.AddLangDelegate addLid;
	private LangElementParser.SetLangDelegate setLid;
	private SdtValueParser.AddValueDelegate addStoreMappedDataAs;
	private SdtValueParser.SetValueDelegate setStoreMappedDataAs;
	private ValueElement2.ValueSetDelegate addCalendar;
	private ValueElement2.ValueGetDelegate setCalendar;
	private ValStringElement dateFormat;
	private LangElementParser lid;
	private SdtValueParser storeMappedDataAs;
	private ValueElement2 calendar;
	/**
	 * Starts as a fresh Long64 and is overwritten with undefinedValue by resetAttributes.
	 */
	private com.aspose.slides.ms.System.Long64 dateValue = new com.aspose.slides.ms.System.Long64();
}
