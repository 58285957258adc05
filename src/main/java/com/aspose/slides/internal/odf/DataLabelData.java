/*
 * Holds one chart data label element. It reads an idx attribute, an optional pos attribute and six
 * kinds of child element (numFmt, spPr, txPr, visibility, separator, extLst) from an XmlReader,
 * keeps each in its own field, and writes them back under the cx prefix. Parsing runs readElement,
 * then readAttributes, then a loop that passes each known child to that type's reader constructor
 * and skips the rest. The add methods and the delegates built in initDelegates are a second way to
 * fill the same fields, and each add method refuses a child that is already present. Both paths
 * share the childNames table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataLabelData extends ElementBase {

	/**
	 * Entries 0 to 5 are the child element names matched in readElement, and 6 and 7 are the
	 * attribute names matched in readAttributes, so inserting or reordering entries shifts both
	 * sets of numeric checks.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("numFmt", "spPr", "txPr", "visibility",
			"separator", "extLst", "idx", "pos");

	/**
	 * Set either by parsing a numFmt child or through addNumFmt; when null, writeElement writes no
	 * numFmt element.
	 */
	private NumberFormat2 numFmt;

	/**
	 * Creates, stores and returns an empty NumberFormat2 for the caller to fill, and throws if one
	 * is already present. Parsing assigns the field directly and does not pass through this check.
	 */
	private NumberFormat2 addNumFmt() {
		if (this.numFmt != null) {
			throw new Exception("Only one <numFmt> element can be added.");
		}
		return this.numFmt = new NumberFormat2();
	}

	/**
	 * Delegate type whose create method returns a DataLabelData.
	 */
	public abstract static class Adder extends Delegate {
		public abstract DataLabelData create();
	}

	public abstract static class Setter extends Delegate {
	}

	private NumberFormat2.Setter numFmtSetter;

	private NumberFormat2.Factory numFmtAdder;

	/**
	 * Returns the delegate built in initDelegates; the field is assigned nowhere else, so it is
	 * null until initDelegates has run.
	 */
	public final NumberFormat2.Factory getNumFmtAdder() {
		return this.numFmtAdder;
	}

	public final NumberFormat2 getNumFmt() {
		return this.numFmt;
	}

	private ShapePropertiesElement spPr;

	private ShapePropertiesElement.ShapePropertiesFactory spPrAdder;

	public final ShapePropertiesElement.ShapePropertiesFactory getSpPrAdder() {
		return this.spPrAdder;
	}

	/**
	 * Same one-instance rule as addNumFmt: throws once spPr is set, whether by parsing, by setSpPr
	 * or by an earlier call.
	 */
	private ShapePropertiesElement addSpPr() {
		if (this.spPr != null) {
			throw new Exception("Only one <spPr> element can be added.");
		}
		return this.spPr = new ShapePropertiesElement();
	}

	public final ShapePropertiesElement getSpPr() {
		return this.spPr;
	}

	private TextBodyData txPr;

	private TextBodyData.TextBodyFactory txPrAdder;

	public final TextBodyData.TextBodyFactory getTxPrAdder() {
		return this.txPrAdder;
	}

	/**
	 * Replaces spPr with no one-instance check, and null drops the spPr element from the output;
	 * reached through spPrSetter.
	 */
	private void setSpPr(ShapePropertiesElement spPr) {
		this.spPr = spPr;
	}

	private void setTxPr(TextBodyData txPr) {
		this.txPr = txPr;
	}

	private VisibilitiesData visibility;

	private VisibilitiesData.VisibilitiesFactory visibilityAdder;

	public final VisibilitiesData.VisibilitiesFactory getVisibilityAdder() {
		return this.visibilityAdder;
	}

	private VisibilitiesData.VisibilitiesSetter visibilitySetter;

	private void setExtLst(ExtensionListElement3 extLst) {
		this.extLst = extLst;
	}

	private TextBodyData.TextBodySetter txPrSetter;

	/**
	 * Throws when txPr already exists, so a txPr delegate cannot add a second one.
	 */
	private TextBodyData addTxPr() {
		if (this.txPr != null) {
			throw new Exception("Only one <txPr> element can be added.");
		}
		return this.txPr = new TextBodyData();
	}

	private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;

	/**
	 * Same rule for the visibility child.
	 */
	private VisibilitiesData addVisibility() {
		if (this.visibility != null) {
			throw new Exception("Only one <visibility> element can be added.");
		}
		return this.visibility = new VisibilitiesData();
	}

	public final VisibilitiesData getVisibility() {
		return this.visibility;
	}

	/**
	 * Builds an empty label by running the base class init() instead of reading from XML.
	 */
	public DataLabelData() {
		init();
	}

	/**
	 * Fills the label from the element the reader is positioned on, through the base class
	 * parseFrom.
	 */
	public DataLabelData(XmlReader reader) {
		parseFrom(reader);
	}

	public final TextBodyData getTxPr() {
		return this.txPr;
	}

	/**
	 * Held as a long so the full unsigned 32-bit range fits. writeElement always writes it, and
	 * resetAttributes does not clear it.
	 */
	private long idx;

	/**
	 * Only pos is reset; 0 is the value writeElement treats as absent, so no pos attribute is
	 * written unless one is parsed or set later.
	 */
	@Override
	protected void resetAttributes() {
		this.pos = 0;
	}

	/**
	 * Walks every attribute of the current element, then returns the reader to the element node.
	 */
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// namespace declarations are not attributes of the element
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}
			// The name is looked up first as the reader reports it; only on a miss is it looked up
			// again through resolveQualifiedName, and an attribute that matches neither form is
			// ignored.
			int num = childNames.indexOf(reader.getName());
			if (num == 6) {
				// If the conversion yields an int, the 0xFFFFFFFFL mask widens it without sign
				// extension: the text 4294967295 gives the int -1, which becomes 4294967295 rather
				// than -1.
				this.idx = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
			} else if (num == 7) {
				this.pos = DataLabelPositions.parse(reader.getValue());
			} else {
				num = childNames.indexOf(resolveQualifiedName(reader));
				if (num == 6) {
					this.idx = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
				} else if (num == 7) {
					this.pos = DataLabelPositions.parse(reader.getValue());
				}
			}
		}
		// Without this the reader would stay on the last attribute, and the isEmptyElement check
		// and child loop in readElement would start from the wrong node.
		reader.moveToElement();
	}

	/**
	 * Text of the separator child; when null, no separator element is written.
	 */
	private String separator;

	@Override
	protected void readElement(XmlReader reader) {
		// The start tag's local name is kept so the loop can stop at the matching end tag.
		String name = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element has no children and no end tag to wait for.
		if (reader.isEmptyElement()) {
			return;
		}
		for (; reader.read();) {
			// The inner loop re-examines the current node without reading, because after
			// reader.skip the reader already sits on the next node and another read would step
			// past it. Every other path breaks out so the outer loop reads the next node.
			for (;;) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// Children are matched by local name only, so their namespace prefix does not
				// affect the match.
				int num = childNames.indexOf(reader.getLocalName());
				if (num == 0) {
					// Each child constructor consumes its own element. A repeated child replaces
					// the earlier one here instead of throwing as addNumFmt would.
					this.numFmt = new NumberFormat2(reader);
					break;
				} else if (num == 1) {
					this.spPr = new ShapePropertiesElement(reader);
					break;
				} else if (num == 2) {
					this.txPr = new TextBodyData(reader);
					break;
				} else if (num == 3) {
					this.visibility = new VisibilitiesData(reader);
					break;
				} else if (num == 4) {
					// The first readString takes the text at the current position, and the loop
					// below appends further text until the reader reaches an end tag.
					this.separator = reader.readString();
					if (reader.isEmptyElement()) {
						break;
					}
					// collect the text up to the closing tag
					for (; reader.getNodeType() != XmlReader.END_ELEMENT;) {
						reader.read();
						this.separator = StringHelper.concat(this.separator, reader.readString());
					}
					break;
				} else if (num == 5) {
					this.extLst = new ExtensionListElement3(reader);
					break;
				} else {
					// Unknown children are skipped whole; at end of input the inner loop is left
					// so that the outer read ends the parse.
					reader.skip();
					if (reader.isEof()) {
						break;
					}
				}
			}
		}
	}

	public final int getPos() {
		return this.pos;
	}

	public final void setPos(int value) {
		this.pos = value;
	}

	public final long getIdx() {
		return this.idx;
	}

	public final void setIdx(long value) {
		this.idx = value;
	}

	/**
	 * Position code, parsed through DataLabelPositions.parse and written back through
	 * DataLabelPositions.format; 0 means no pos attribute.
	 */
	private int pos;

	private ExtensionListElement3 extLst;

	public final ExtensionListElement3 getExtLst() {
		return this.extLst;
	}

	private ExtensionListElement3.ExtensionListSetter extLstSetter;

	public final ExtensionListElement3.ExtensionListSetter getExtLstSetter() {
		return this.extLstSetter;
	}

	private ExtensionListElement3.ExtensionListFactory extLstAdder;

	public final String getSeparator() {
		return this.separator;
	}

	public final void setSeparator(String value) {
		this.separator = value;
	}

	/**
	 * The prefix argument applies only to this element's own tag. Children always use cx, and the
	 * order of these calls, which matches the first six childNames entries, is the child order in
	 * the output.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		writer.writeAttributeString("idx", XmlConvert.toString(this.idx));
		if (this.pos != 0) {
			writer.writeAttributeString("pos", DataLabelPositions.format(this.pos));
		}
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
		if (this.separator != null) {
			writeTextElement("cx", writer, "separator", this.separator, false);
		}
		if (this.extLst != null) {
			this.extLst.writeElement("cx", writer, "extLst");
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	/**
	 * Each adder calls the matching add method on this instance, so it throws when that child
	 * already exists. Setters that override apply or accept replace the field with no such check.
	 * Every delegate reports a fixed identifier string through getDelegateId.
	 */
	@Override
	protected void initDelegates() {
		this.numFmtAdder = new NumberFormat2.Factory() {
			@Override
			public NumberFormat2 create() {
				return DataLabelData.this.addNumFmt();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.AddNumFmtInternal()";
			}
		};
		this.numFmtSetter = new NumberFormat2.Setter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumberFormatElementData)";
			}
		};
		this.spPrAdder = new ShapePropertiesElement.ShapePropertiesFactory() {
			@Override
			public ShapePropertiesElement create() {
				return DataLabelData.this.addSpPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.AddSpPrInternal()";
			}
		};
		this.spPrSetter = new ShapePropertiesElement.ShapePropertiesSetter() {
			@Override
			public void apply(ShapePropertiesElement value) {
				DataLabelData.this.setSpPr(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};
		this.txPrAdder = new TextBodyData.TextBodyFactory() {
			@Override
			public TextBodyData create() {
				return DataLabelData.this.addTxPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.AddTxPrInternal()";
			}
		};
		this.txPrSetter = new TextBodyData.TextBodySetter() {
			@Override
			public void apply(TextBodyData value) {
				DataLabelData.this.setTxPr(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
			}
		};
		this.visibilityAdder = new VisibilitiesData.VisibilitiesFactory() {
			@Override
			public VisibilitiesData create() {
				return DataLabelData.this.addVisibility();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.AddVisibilityInternal()";
			}
		};
		this.visibilitySetter = new VisibilitiesData.VisibilitiesSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.SetVisibilityInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelVisibilitiesElementData)";
			}
		};
		this.extLstAdder = new ExtensionListElement3.ExtensionListFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.AddExtLstInternal()";
			}
		};
		// Routes through setExtLst, so a null value removes the extension list from the output.
		this.extLstSetter = new ExtensionListElement3.ExtensionListSetter() {
			@Override
			public void accept(ExtensionListElement3 value) {
				DataLabelData.this.setExtLst(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
			}
		};
	}
}
