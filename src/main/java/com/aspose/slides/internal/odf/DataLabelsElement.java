/*
 * Holds the settings for a group of data labels as an XML element. These are a label position
 * attribute, optional number format, shape properties, text properties, visibility and separator
 * children, ordered lists of individual and hidden labels, and an extension list. The reader
 * constructor fills it by parsing: readAttributes takes the pos attribute, and readElement hands
 * each known child to that child's own constructor and skips the rest. writeElement emits the same
 * content back in a fixed order under the cx prefix. For building in code, initDelegates wires
 * small delegate objects that reach the private add and set methods, and each add method for a
 * single child refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DataLabelsElement extends OpenXmlElementBase {
	private ShapePropertiesElement spPr;
	private TextBodyData txPr;
	private VisibilitiesData visibility;
	private String separator;
	/**
	 * Individual label children in document order; resetAttributes replaces it with an empty list,
	 * and readElement or addDataLabel append to it.
	 */
	private List<DataLabelData> dataLabels;
	private List<DataLabelHiddenData> dataLabelsHidden;
	private ExtensionListElement3 extLst;
	/**
	 * Parsed value of the pos attribute; writeElement treats 0 as unset and leaves the attribute
	 * out.
	 */
	private int position;
	private NumberFormat2 numFmt;
	/**
	 * Shared name lookup: readElement uses indices 0 to 7 for child elements, while index 8,
	 * "pos", is matched only as an attribute in readAttributes.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable(
			new String[]{"numFmt", "spPr", "txPr", "visibility", "separator", "dataLabel", "dataLabelHidden", "extLst", "pos"});

	public final VisibilitiesData getVisibility() {
		return visibility;
	}

	public final String getSeparator() {
		return separator;
	}

	/**
	 * Builds the array from the list, so it needs resetAttributes to have created the list first.
	 */
	public final DataLabelData[] getDataLabels() {
		return dataLabels.toArray(new DataLabelData[0]);
	}

	public final DataLabelHiddenData[] getDataLabelsHidden() {
		return dataLabelsHidden.toArray(new DataLabelHiddenData[0]);
	}

	public final ExtensionListElement3 getExtLst() {
		return extLst;
	}

	public final int getPosition() {
		return position;
	}

	/**
	 * Walks every attribute and keeps only the one whose name, either as written or after
	 * resolveQualifiedName, is at index 8 of childNames. For example, pos gives index 8 and is
	 * parsed by DataLabelPositions.parse, while any other name gives a different index and is
	 * passed over.
	 */
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// Namespace declarations carry no data for this element.
			if ("xmlns".equals(reader.getPrefix())) {
				/* Ignore xmlns:* */
				continue;
			}

			if ((childNames.indexOf(reader.getName()) != 8)
					&& (childNames.indexOf(resolveQualifiedName(reader)) != 8)) {
				continue;
			}

			this.position = DataLabelPositions.parse(reader.getValue());
		}

		// Moves the reader back from the last attribute to the element node, which readElement
		// needs before it checks isEmptyElement and reads on to the children.
		reader.moveToElement();
	}

	@Override
    protected void resetAttributes() {
		this.position = 0;
		this.dataLabels = new List<DataLabelData>();
		this.dataLabelsHidden = new List<DataLabelHiddenData>();
	}

	public final void setPosition(int value) {
		this.position = value;
	}

	@Override
    protected void readElement(XmlReader reader) {
		// The element's own local name is kept so that only its matching end element stops the
		// loop, not the end of some child.
		String elementName = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element has no children, so parsing ends once its attributes are read.
		if (reader.isEmptyElement()) {
			return;
		}

		// The outer loop advances one node per pass; the labelled inner loop lets the current node
		// be examined again without advancing, which the default case relies on after skip.
		while (reader.read()) {
			childLoop:
			while (true) {
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getLocalName(),
						elementName)) {
					return;
				}

				// Text, whitespace and other non-element nodes are passed over by breaking out to
				// the next outer read.
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				// Each known child is parsed by its own constructor from the current reader
				// position, then control breaks out to the outer read to move past it. A repeated
				// single child, such as a second numFmt, replaces the earlier one here rather than
				// throwing as addNumFmt does.
				switch (childNames.indexOf(reader.getLocalName())) {
					case 0:
						numFmt = new NumberFormat2(reader);
						break childLoop;

					case 1:
						spPr = new ShapePropertiesElement(reader);
						break childLoop;

					case 2:
						txPr = new TextBodyData(reader);
						break childLoop;

					case 3:
						visibility = new VisibilitiesData(reader);
						break childLoop;

					case 4:
						// The separator text is built from readString; for a non-empty element,
						// further text pieces are appended while the reader is not on an end
						// element, so the stored value is their concatenation.
						separator = reader.readString();
						if (reader.isEmptyElement()) {
							break childLoop;
						}

						while (reader.getNodeType() != XmlReader.END_ELEMENT) {
							reader.read();
							separator = StringHelper.concat(separator, reader.readString());
						}
						break childLoop;

					case 5:
						// Every dataLabel child is appended, so the list keeps document order and
						// keeps duplicates.
						this.dataLabels.addItem(new DataLabelData(reader));
						break childLoop;

					case 6:
						this.dataLabelsHidden.addItem(new DataLabelHiddenData(reader));
						break childLoop;

					case 7:
						extLst = new ExtensionListElement3(reader);
						break childLoop;
					// An unknown child is skipped whole. Skip leaves the reader on the node after
					// it, so continuing the inner loop examines that node without another read,
					// and at end of file the loop breaks out instead.
					default:
						reader.skip();
						if (reader.isEof()) {
							break childLoop;
						}
						continue childLoop;
				}
			}

		}

	}

	@Override
    protected void initChildren() {
	}

	@Override
    protected void initDelegates() {
		// Creates one delegate per child operation, each holding this element as its caller.
		// Factories that override create route it to the matching private add method, and setters
		// that override apply or accept route it to the matching private set method.
		this.numFmtAdder = new DataLabelsElement.NumFmtAdder(this);
		this.numFmtSetter = new DataLabelsElement.NumFmtSetter(this);
		this.spPrAdder = new DataLabelsElement.SpPrAdder(this);
		this.spPrSetter = new DataLabelsElement.SpPrSetter(this);
		this.txPrAdder = new DataLabelsElement.TxPrAdder(this);
		this.txPrSetter = new DataLabelsElement.TxPrSetter(this);
		this.visibilityAdder = new DataLabelsElement.VisibilityAdder(this);
		this.visibilitySetter = new DataLabelsElement.VisibilitySetter(this);
		this.dataLabelAdder = new DataLabelsElement.DataLabelAdder(this);
		this.dataLabelAppender = new DataLabelsElement.DataLabelAppender(this);
		this.dataLabelHiddenAdder = new DataLabelsElement.DataLabelHiddenAdder(this);
		this.dataLabelHiddenAppender = new DataLabelsElement.DataLabelHiddenAppender(this);
		this.extLstAdder = new DataLabelsElement.ExtLstAdder(this);
		this.extLstSetter = new DataLabelsElement.ExtLstSetter(this);
	}

	public final void setSeparator(String value) {
		this.separator = value;
	}

	@Override
    public void writeElement(String pfx, XmlWriter writer, String nodeName) {
		// Writes the start element under the caller's prefix and name. The pos attribute is
		// written only when position is non-zero, and it must come before any child is started.
		writer.writeStartElement(pfx, nodeName, null);
		if (this.position != 0) {
			writer.writeAttributeString("pos", DataLabelPositions.format(this.position));
		}

		// Children follow in the fixed order numFmt, spPr, txPr, visibility, separator, every
		// dataLabel, every dataLabelHidden, then extLst, always with the cx prefix whatever pfx
		// is.
		if (this.numFmt != null) {
			this.numFmt.writeElement("cx", writer, "numFmt");
		}

		if (this.spPr != null) {
			this.spPr.writeElement("cx", writer, "spPr");
		}

		if (this.txPr != null) {
			this.txPr.writeElement("cx", writer, "txPr");
		}

		if (this.visibility != null) {
			this.visibility.writeElement("cx", writer, "visibility");
		}

		// A null separator is left out, but an empty string is still written as an element.
		if (this.separator != null) {
			writeTextElement("cx", writer, "separator", this.separator, false);
		}

		// The iterator is released in finally when it implements IDisposable, even if writing an
		// item throws; the hidden-label loop below does the same.
		Iterator<DataLabelData> dataLabelIterator = dataLabels.iterator();
		try {
			while (dataLabelIterator.hasNext()) {
				DataLabelData item = dataLabelIterator.next();
				item.writeElement("cx", writer, "dataLabel");
			}
		} finally {
			if (TypeCheck.isInstanceOf(dataLabelIterator, IDisposable.class)) {
				((IDisposable) dataLabelIterator).dispose();
			}
		}


		Iterator<DataLabelHiddenData> dataLabelHiddenIterator = dataLabelsHidden.iterator();
		try {
			while (dataLabelHiddenIterator.hasNext()) {
				DataLabelHiddenData item = dataLabelHiddenIterator.next();
				item.writeElement("cx", writer, "dataLabelHidden");
			}
		} finally {
			if (TypeCheck.isInstanceOf(dataLabelHiddenIterator, IDisposable.class)) {
				((IDisposable) dataLabelHiddenIterator).dispose();
			}
		}


		if (this.extLst != null) {
			this.extLst.writeElement("cx", writer, "extLst");
		}

		writer.writeEndElement();
	}

	/**
	 * Factory delegate built in initDelegates whose create goes to addNumFmt.
	 */
	private NumberFormat2.Factory numFmtAdder;

	public final NumberFormat2.Factory getNumFmtAdder() {
		return this.numFmtAdder;
	}

	private NumberFormat2.Setter numFmtSetter;

	/**
	 * Creates and stores an empty number format. Throws if one is already present, so a second
	 * create through the adder fails with the message below.
	 */
	private NumberFormat2 addNumFmt() {
		if (this.numFmt != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <numFmt> element can be added.");
		}

		this.numFmt = new NumberFormat2();
		return this.numFmt;
	}

	public final NumberFormat2 getNumFmt() {
		return this.numFmt;
	}

	private ShapePropertiesElement.ShapePropertiesFactory spPrAdder;

	public final ShapePropertiesElement.ShapePropertiesFactory getSpPrAdder() {
		return this.spPrAdder;
	}

	/**
	 * Replaces spPr directly, with none of the one-only check that addSpPr makes.
	 */
	private void setSpPr(ShapePropertiesElement newVal) {
		this.spPr = newVal;
	}

	private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;

	/**
	 * Creates and stores empty shape properties; throws if spPr is already present, whether it was
	 * parsed or added.
	 */
	private ShapePropertiesElement addSpPr() {
		if (this.spPr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
		}

		this.spPr = new ShapePropertiesElement();
		return this.spPr;
	}

	public final ShapePropertiesElement getSpPr() {
		return this.spPr;
	}

	private TextBodyData.TextBodyFactory txPrAdder;

	public final TextBodyData.TextBodyFactory getTxPrAdder() {
		return this.txPrAdder;
	}

	private void setTxPr(TextBodyData newVal) {
		this.txPr = newVal;
	}

	private TextBodyData.TextBodySetter txPrSetter;

	/**
	 * Same one-only rule as addSpPr, for the text properties.
	 */
	private TextBodyData addTxPr() {
		if (this.txPr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <txPr> element can be added.");
		}

		this.txPr = new TextBodyData();
		return this.txPr;
	}

	public final TextBodyData getTxPr() {
		return this.txPr;
	}

	private VisibilitiesData.VisibilitiesFactory visibilityAdder;

	public final VisibilitiesData.VisibilitiesFactory getVisibilityAdder() {
		return this.visibilityAdder;
	}

	private VisibilitiesData.VisibilitiesSetter visibilitySetter;

	/**
	 * Same one-only rule for visibility; no setter method exists for it in this class.
	 */
	private VisibilitiesData addVisibility() {
		if (this.visibility != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <visibility> element can be added.");
		}

		this.visibility = new VisibilitiesData();
		return this.visibility;
	}

	private DataLabelData.Adder dataLabelAdder;

	public final DataLabelData.Adder getDataLabelAdder() {
		return this.dataLabelAdder;
	}

	private DataLabelData.Setter dataLabelAppender;

	/**
	 * Unlike the single-child add methods, this never throws: each call appends a new empty label
	 * and returns it for the caller to fill.
	 */
	private DataLabelData addDataLabel() {
		DataLabelData elem = new DataLabelData();
		this.dataLabels.addItem(elem);
		return elem;
	}

	private DataLabelHiddenData.DataLabelHiddenFactory dataLabelHiddenAdder;

	public final DataLabelHiddenData.DataLabelHiddenFactory getDataLabelHiddenAdder() {
		return this.dataLabelHiddenAdder;
	}

	private DataLabelHiddenData.DataLabelHiddenSetter dataLabelHiddenAppender;

	/**
	 * Appends without limit, as addDataLabel does, to the hidden-label list.
	 */
	private DataLabelHiddenData addDataLabelHidden() {
		DataLabelHiddenData elem = new DataLabelHiddenData();
		this.dataLabelsHidden.addItem(elem);
		return elem;
	}

	private ExtensionListElement3.ExtensionListFactory extLstAdder;

	/**
	 * Stores whatever it is given, null included; after a null, writeElement omits extLst.
	 */
	private void setExtLst(ExtensionListElement3 newVal) {
		this.extLst = newVal;
	}

	private ExtensionListElement3.ExtensionListSetter extLstSetter;

	public final ExtensionListElement3.ExtensionListSetter getExtLstSetter() {
		return this.extLstSetter;
	}

	/**
	 * Builds a blank element through init instead of parsing.
	 */
	public DataLabelsElement() {
		init();
	}

	/**
	 * Builds the element by parsing the reader's current element through parseFrom.
	 */
	public DataLabelsElement(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Delegate type for code that produces a DataLabelsElement on demand.
	 */
	public static abstract class DataLabelsFactory extends com.aspose.slides.ms.System.Delegate {

		public abstract DataLabelsElement create();
	}

	public static abstract class DataLabelsSetter extends com.aspose.slides.ms.System.Delegate {
	}

	/**
	 * Lets the number-format factory delegate type call this element's private addNumFmt, so it
	 * inherits that method's one-only rule.
	 */
	private static class NumFmtAdder extends NumberFormat2.Factory {

		private final DataLabelsElement caller;

		public NumFmtAdder(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public NumberFormat2 create() {
			return this.caller.addNumFmt();
		}

		@Override
		public java.lang.String getDelegateId() {
			// Returns a fixed identifier string for this delegate; every delegate class below does
			// the same with its own string.
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddNumFmtInternal()";
		}
	}

	private static class NumFmtSetter extends NumberFormat2.Setter {

		private final DataLabelsElement caller;

		public NumFmtSetter(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumberFormatElementData)";
		}
	}

	private static class SpPrAdder extends ShapePropertiesElement.ShapePropertiesFactory {

		private final DataLabelsElement caller;

		public SpPrAdder(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public ShapePropertiesElement create() {
			return this.caller.addSpPr();
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddSpPrInternal()";
		}
	}

	private static class SpPrSetter extends ShapePropertiesElement.ShapePropertiesSetter {

		private final DataLabelsElement caller;

		public SpPrSetter(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
		}

		@Override
		public void apply(ShapePropertiesElement obj) {
			caller.setSpPr(obj);
		}
	}

	private static class TxPrAdder extends TextBodyData.TextBodyFactory {

		private final DataLabelsElement caller;

		public TxPrAdder(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public TextBodyData create() {
			return this.caller.addTxPr();
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddTxPrInternal()";
		}
	}

	private static class TxPrSetter extends TextBodyData.TextBodySetter {

		private final DataLabelsElement caller;

		public TxPrSetter(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
		}

		@Override
		public void apply(TextBodyData obj) {
			caller.setTxPr(obj);
		}
	}

	private static class VisibilityAdder extends VisibilitiesData.VisibilitiesFactory {

		private final DataLabelsElement caller;

		public VisibilityAdder(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public VisibilitiesData create() {
			return this.caller.addVisibility();
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddVisibilityInternal()";
		}
	}

	private static class VisibilitySetter extends VisibilitiesData.VisibilitiesSetter {

		private final DataLabelsElement caller;

		public VisibilitySetter(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.SetVisibilityInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelVisibilitiesElementData)";
		}
	}

	private static class DataLabelAdder extends DataLabelData.Adder {

		private final DataLabelsElement caller;

		public DataLabelAdder(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public DataLabelData create() {
			return this.caller.addDataLabel();
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddDataLabelInternal()";
		}
	}

	private static class DataLabelAppender extends DataLabelData.Setter {

		private final DataLabelsElement caller;

		public DataLabelAppender(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AppendDataLabelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData)";
		}
	}

	private static class DataLabelHiddenAdder extends DataLabelHiddenData.DataLabelHiddenFactory {

		private final DataLabelsElement caller;

		public DataLabelHiddenAdder(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public DataLabelHiddenData create() {
			return this.caller.addDataLabelHidden();
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddDataLabelHiddenInternal()";
		}
	}

	private static class DataLabelHiddenAppender extends DataLabelHiddenData.DataLabelHiddenSetter {

		private final DataLabelsElement caller;

		public DataLabelHiddenAppender(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AppendDataLabelHiddenInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelHiddenElementData)";
		}
	}

	private static class ExtLstAdder extends ExtensionListElement3.ExtensionListFactory {

		private final DataLabelsElement caller;

		public ExtLstAdder(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.AddExtLstInternal()";
		}
	}

	private static class ExtLstSetter extends ExtensionListElement3.ExtensionListSetter {

		private final DataLabelsElement caller;

		public ExtLstSetter(DataLabelsElement caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
		}

		@Override
		public void accept(ExtensionListElement3 obj) {
			caller.setExtLst(obj);
		}
	}
}
