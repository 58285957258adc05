/*
 * Represents one data point as an XML element: an unsigned idx attribute plus optional shape
 * properties and extension list children. The reader constructor parses it, with readAttributes
 * taking idx and readElement filling spPr and extLst while skipping anything else. writeElement
 * writes it back with idx always present. Delegates built in initDelegates let other code add or
 * set the two children through private methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPointElement extends OpenXmlElementBase {
	private ShapePropertiesElement spPr;
	private ExtensionListElement3 extLst;
	/**
	 * Kept in a long so the full unsigned 32-bit range fits without going negative.
	 */
	private long idx;
	private static final AttributeNameTable childNames = new AttributeNameTable(
			new String[]{"spPr", "extLst", "idx"});

	public final ShapePropertiesElement getSpPr() {
		return spPr;
	}

	public final ExtensionListElement3 getExtLst() {
		return extLst;
	}

	public final long getIdx() {
		return idx;
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				/* Ignore xmlns:* */
				continue;
			}

			// Only idx, at index 2, is read here; spPr and extLst share the table but are child
			// elements.
			if ((childNames.indexOf(reader.getName()) != 2)
					&& (childNames.indexOf(resolveQualifiedName(reader)) != 2)) {
				continue;
			}

			// The mask keeps only the low 32 bits as a non-negative long. A value such as
			// 4294967295, whose 32-bit form is -1 as an int, stays 4294967295 rather than -1.
			this.idx = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
		}

		// Returns the reader to the element node so readElement can check isEmptyElement.
		reader.moveToElement();
	}

	@Override
    protected void resetAttributes() {
	}

	public final void setIdx(long value) {
		this.idx = value;
	}

	@Override
    protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// The outer loop advances one node per pass, and the inner loop re-examines the current
		// node after skip without advancing.
		while (reader.read()) {
			while (true) {
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getLocalName(),
						elementName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				// Index 0 is spPr and 1 is extLst; a later occurrence of either replaces the
				// earlier one.
				int index = childNames.indexOf(reader.getLocalName());
				if (index == 0) {
					spPr = new ShapePropertiesElement(reader);
					break;
				}

				if (index == 1) {
					extLst = new ExtensionListElement3(reader);
					break;
				}

				// Skip leaves the reader on the node after the unknown child, so the inner loop
				// examines that node next unless end of file was reached.
				reader.skip();
				if (reader.isEof()) {
					break;
				}

			}

		}

	}

	@Override
    public void writeElement(String pfx, XmlWriter writer, String nodeName) {
		writer.writeStartElement(pfx, nodeName, null);
		// idx is written unconditionally, so an element never given one is written with 0; the
		// children follow with the cx prefix.
		writer.writeAttributeString("idx", XmlConvert.toString(this.idx));
		if (this.spPr != null) {
			this.spPr.writeElement("cx", writer, "spPr");
		}

		if (this.extLst != null) {
			this.extLst.writeElement("cx", writer, "extLst");
		}

		writer.writeEndElement();
	}

	@Override
    protected void initChildren() {
	}

	@Override
    protected void initDelegates() {
		this.spPrAdder = new DataPointElement.SpPrAdder(this);
		this.spPrSetter = new DataPointElement.SpPrSetter(this);
		this.extLstAdder = new DataPointElement.ExtLstAdder(this);
		this.extLstSetter = new DataPointElement.ExtLstSetter(this);
	}

	private ShapePropertiesElement.ShapePropertiesFactory spPrAdder;

	public final ShapePropertiesElement.ShapePropertiesFactory getSpPrAdder() {
		return this.spPrAdder;
	}

	private void setSpPr(ShapePropertiesElement newVal) {
		this.spPr = newVal;
	}

	private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;

	/**
	 * Throws when spPr is already present, whether it was parsed or added before.
	 */
	private ShapePropertiesElement addSpPr() {
		if (this.spPr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
		}

		this.spPr = new ShapePropertiesElement();
		return this.spPr;
	}

	private ExtensionListElement3.ExtensionListFactory extLstAdder;

	private void setExtLst(ExtensionListElement3 newVal) {
		this.extLst = newVal;
	}

	private ExtensionListElement3.ExtensionListSetter extLstSetter;

	public final ExtensionListElement3.ExtensionListSetter getExtLstSetter() {
		return this.extLstSetter;
	}

	public DataPointElement() {
		init();
	}

	public DataPointElement(XmlReader reader) {
		parseFrom(reader);
	}

	public static abstract class DataPointFactory extends com.aspose.slides.ms.System.Delegate {

		public abstract DataPointElement create();
	}

	public static abstract class DataPointSetter extends com.aspose.slides.ms.System.Delegate {
	}

	private static class SpPrAdder extends ShapePropertiesElement.ShapePropertiesFactory {

		private final DataPointElement caller;

		public SpPrAdder(DataPointElement caller) {
			this.caller = caller;
		}

		@Override
		public ShapePropertiesElement create() {
			return this.caller.addSpPr();
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataPointElementData.AddSpPrInternal()";
		}
	}

	private static class SpPrSetter extends ShapePropertiesElement.ShapePropertiesSetter {

		private final DataPointElement caller;

		public SpPrSetter(DataPointElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataPointElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
		}

		@Override
		public void apply(ShapePropertiesElement obj) {
			caller.setSpPr(obj);
		}
	}

	private static class ExtLstAdder extends ExtensionListElement3.ExtensionListFactory {

		private final DataPointElement caller;

		public ExtLstAdder(DataPointElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataPointElementData.AddExtLstInternal()";
		}
	}

	private static class ExtLstSetter extends ExtensionListElement3.ExtensionListSetter {

		private final DataPointElement caller;

		public ExtLstSetter(DataPointElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataPointElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
		}

		@Override
		public void accept(ExtensionListElement3 obj) {
			caller.setExtLst(obj);
		}
	}
}
