/*
 * Reads and writes a calculation-settings element. parseAttributes fills five flags and a null
 * year from the attributes, readElement then walks the children to build a null-date cell and an
 * iteration object, and writeElement writes all of them back. One name table serves both steps:
 * entries 0 and 1 match child element local names, and entries 2 to 7 match attribute names.
 * writeElement leaves out most attributes whose values equal the defaults set in resetAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CalculationSettings extends ElementBase {

	/**
	 * Positions matter: parseAttributes and readElement switch on indexes into this table, so
	 * reordering or inserting an entry shifts every case number after it.
	 */
	private static final AttributeNameTable NULL_CALC_ATTRIBUTES = new AttributeNameTable(
		"null-date",
		"iteration",
		"table:case-sensitive",
		"table:precision-as-shown",
		"table:search-criteria-must-apply-to-whole-cell",
		"table:automatic-find-labels",
		"table:use-regular-expressions",
		"table:null-year"
	);

	public CalculationSettings() {
		init();
	}

	public CalculationSettings(XmlReader reader) {
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader) {
		// Each attribute is looked up first by its name as written, such as "table:null-year", and
		// only on a miss by the name resolveQualifiedName returns. Indexes 0 and 1 are child
		// names, so they also fall to the second lookup and are ignored there.
		while(reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (NULL_CALC_ATTRIBUTES.indexOf(reader.getName())) {
			case 2:
				caseSensitive = XmlConvert.toBoolean(reader.getValue());
				break;
			case 3:
				precisionAsShown = XmlConvert.toBoolean(reader.getValue());
				break;
			case 4:
				searchCriteriaMustApplyToWholeCell = XmlConvert.toBoolean(reader.getValue());
				break;
			case 5:
				automaticFindLabels = XmlConvert.toBoolean(reader.getValue());
				break;
			case 6:
				useRegularExpressions = XmlConvert.toBoolean(reader.getValue());
				break;
			case 7:
				// The mask keeps the stored long within 0 to 4294967295, the unsigned 32-bit
				// range, so a large value is not read back as negative.
				nullYear = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
				break;
			default:
				switch (NULL_CALC_ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
				case 2:
					caseSensitive = XmlConvert.toBoolean(reader.getValue());
					break;
				case 3:
					precisionAsShown = XmlConvert.toBoolean(reader.getValue());
					break;
				case 4:
					searchCriteriaMustApplyToWholeCell = XmlConvert.toBoolean(reader.getValue());
					break;
				case 5:
					automaticFindLabels = XmlConvert.toBoolean(reader.getValue());
					break;
				case 6:
					useRegularExpressions = XmlConvert.toBoolean(reader.getValue());
					break;
				case 7:
					nullYear = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				default:
				}
			}
		}
		// Puts the reader back from the last attribute onto the element node, which readElement
		// needs before it calls isEmptyElement and reads on.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// These defaults match the conditions in writeElement, which writes an attribute only when
		// it differs from its default, so omitted attributes round-trip. caseSensitive defaults to
		// true but is always written.
		caseSensitive = true;
		precisionAsShown = false;
		searchCriteriaMustApplyToWholeCell = true;
		automaticFindLabels = true;
		useRegularExpressions = true;
		nullYear = 1930;
	}

	@Override
	protected void readElement(XmlReader reader) {
		// Only the local name is kept, so the loop stops at this element's own end tag whatever
		// prefix it uses.
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;
		// The inner do-while checks the current node again without reading, because after skip()
		// the reader already sits on the next node and a read() would pass over it. After a child
		// is built, or on a non-element node, break returns control to the outer read().
		while(reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// For example, a child named "null-date" gives 0 and "iteration" gives 1. Any
				// other name, including the attribute entries, is skipped.
				int index = NULL_CALC_ATTRIBUTES.indexOf(reader.getLocalName());
				if (index == 0) {
					nullDate = new OdfDateValueCell(reader);
					break;
				}
				if (index == 1) {
					iteration = new CalculationSettings2(reader);
					break;
				}
				reader.skip();
			} while(!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		writer.writeAttributeString("table:case-sensitive", caseSensitive ? "true" : "false");
		// Each optional attribute below is written only in its non-default state: precisionAsShown
		// only when true, and the other three flags only when false.
		if (precisionAsShown)
			writer.writeAttributeString("table:precision-as-shown", precisionAsShown ? "true" : "false");
		if (!searchCriteriaMustApplyToWholeCell)
			writer.writeAttributeString("table:search-criteria-must-apply-to-whole-cell", searchCriteriaMustApplyToWholeCell ? "true" : "false");
		if (!automaticFindLabels)
			writer.writeAttributeString("table:automatic-find-labels", automaticFindLabels ? "true" : "false");
		if (!useRegularExpressions)
			writer.writeAttributeString("table:use-regular-expressions", useRegularExpressions ? "true" : "false");
		// For example, a nullYear of 1930 writes nothing, while 1899 writes
		// table:null-year="1899".
		if ((nullYear & 0xFFFFFFFFL) != 1930)
			writer.writeAttributeString("table:null-year", XmlConvert.toString(nullYear));
		// Children come after all the attributes, because attributes can only be added while the
		// start tag is still open. A child that was never read is left out.
		if (nullDate != null)
			nullDate.writeElement("table", writer, "null-date");
		if (iteration != null)
			iteration.writeElement("table", writer, "iteration");
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// Each delegate overrides only getDelegateId, which returns a fixed identifier string.
		nullDateAddDelegate = new OdfDateValueCell.DateValueTag() { @Override public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CalculationSettingsElementData.AddNullDateInternal()"; }};
		nullDateSetDelegate = new OdfDateValueCell.ValueTypeTag() { @Override public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CalculationSettingsElementData.SetNullDateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_NullDateElementData)"; }};
		iterationAddDelegate = new CalculationSettings2.Adder() { @Override public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CalculationSettingsElementData.AddIterationInternal()"; }};
		iterationSetDelegate = new CalculationSettings2.Setter() { @Override public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CalculationSettingsElementData.SetIterationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_IterationElementData)"; }};
	}

	/**
	 * Null until an iteration child is read. writeElement leaves the element out while it is null.
	 */
	private CalculationSettings2 iteration;
	public abstract static class CalcSettingsAddDelegate extends Delegate {
	}
	private CalculationSettings2.Adder iterationAddDelegate;
	public abstract static class CalcSettingsSetDelegate extends Delegate {
	}
	private CalculationSettings2.Setter iterationSetDelegate;
	private boolean caseSensitive;
	private boolean precisionAsShown;
	private boolean searchCriteriaMustApplyToWholeCell;
	private boolean automaticFindLabels;
	private boolean useRegularExpressions;
	/**
	 * Held as a long so that an unsigned 32-bit year fits without losing its sign.
	 */
	private long nullYear;
	/**
	 * Null until a null-date child is read.
	 */
	private OdfDateValueCell nullDate;
	private OdfDateValueCell.DateValueTag nullDateAddDelegate;
	private OdfDateValueCell.ValueTypeTag nullDateSetDelegate;
}
