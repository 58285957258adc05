/*
 * Holds a chart trendline label element. It reads six kinds of child element (layout, tx, numFmt,
 * spPr, txPr, extLst) from an XmlReader and writes the non-null ones back under the c prefix. No
 * attributes are read, so readElement returns at once for a self-closing element and otherwise
 * passes each known child to its reader constructor while skipping the rest. initDelegates builds,
 * for each child, an adder that goes through the matching add method, which throws if the child is
 * already present, and for most children a setter that replaces the field. The extension list is
 * stored as ExtensionList2 but exposed as EffectNode.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TrendlineLabelData extends ElementBase {

	/**
	 * Order matters: readElement matches indexes 0 to 5 against layout, tx, numFmt, spPr, txPr and
	 * extLst in this order.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("layout", "tx", "numFmt", "spPr",
			"txPr", "extLst");

	private LayoutData layout;

	/**
	 * Creates, stores and returns an empty LayoutData for the caller to fill. It throws when a
	 * layout already exists, whether that layout came from parsing, from setLayout or from an
	 * earlier call.
	 */
	private LayoutData addLayout() {
		if (this.layout != null) {
			throw new Exception("Only one <layout> element can be added.");
		}
		return this.layout = new LayoutData();
	}

	/**
	 * Delegate type whose create method returns a TrendlineLabelData.
	 */
	public abstract static class Adder extends Delegate {
		public abstract TrendlineLabelData create();
	}

	public abstract static class Setter extends Delegate {
	}

	public final LayoutData getLayout() {
		return this.layout;
	}

	/**
	 * Replaces the layout with no one-instance check, and null removes it from the output; reached
	 * through layoutSetter.
	 */
	private void setLayout(LayoutData layout) {
		this.layout = layout;
	}

	private TextData tx;

	/**
	 * Same one-instance rule as addLayout, for the tx child.
	 */
	private TextData addTx() {
		if (this.tx != null) {
			throw new Exception("Only one <tx> element can be added.");
		}
		return this.tx = new TextData();
	}

	public final TextData getTx() {
		return this.tx;
	}

	private NumFormat numFmt;

	/**
	 * Throws when numFmt is already set, so numFmtAdder can succeed only once per label.
	 */
	private NumFormat addNumFmt() {
		if (this.numFmt != null) {
			throw new Exception("Only one <numFmt> element can be added.");
		}
		return this.numFmt = new NumFormat();
	}

	public final NumFormat getNumFmt() {
		return this.numFmt;
	}

	/**
	 * No one-instance check; reached through numFmtSetter.
	 */
	private void setNumFmt(NumFormat numFmt) {
		this.numFmt = numFmt;
	}

	private ShapePropertiesElement spPr;

	private void setSpPr(ShapePropertiesElement spPr) {
		this.spPr = spPr;
	}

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

	private void setTxPr(TextBodyData txPr) {
		this.txPr = txPr;
	}

	private TextBodyData addTxPr() {
		if (this.txPr != null) {
			throw new Exception("Only one <txPr> element can be added.");
		}
		return this.txPr = new TextBodyData();
	}

	public final TextBodyData getTxPr() {
		return this.txPr;
	}

	private ExtensionList2 extLst;

	/**
	 * The cast requires an ExtensionList2 or null; any other EffectNode makes it throw
	 * ClassCastException.
	 */
	private void setExtLst(EffectNode extLst) {
		this.extLst = (ExtensionList2) extLst;
	}

	/**
	 * Returns the new ExtensionList2 typed as EffectNode, the type the EffectNodeFactory delegate
	 * returns.
	 */
	private EffectNode addExtLst() {
		if (this.extLst != null) {
			throw new Exception("Only one <extLst> element can be added.");
		}
		return this.extLst = new ExtensionList2();
	}

	public final EffectNode getExtLst() {
		return this.extLst;
	}

	/**
	 * Builds an empty label by running the base class init() instead of reading from XML.
	 */
	public TrendlineLabelData() {
		init();
	}

	/**
	 * Fills the label from the element the reader is positioned on, through the base class
	 * parseFrom.
	 */
	public TrendlineLabelData(XmlReader reader) {
		parseFrom(reader);
	}

	@Override
	protected void resetAttributes() {
	}

	/**
	 * No attribute is recognised, so the reader is never moved off the element node and needs no
	 * moveToElement.
	 */
	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void readElement(XmlReader reader) {
		// Remembered so the loop stops at the matching end tag.
		String startName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		for (; reader.read();) {
			// The inner loop re-checks the current node without reading, because reader.skip
			// already leaves the reader on the next node. Recognised children break out so the
			// outer read moves past them.
			for (;;) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), startName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				int num = childNames.indexOf(reader.getLocalName());
				if (num == 0) {
					// Each child constructor consumes its own element. A repeated child replaces
					// the earlier one here, bypassing the add methods' check.
					this.layout = new LayoutData(reader);
					break;
				} else if (num == 1) {
					this.tx = new TextData(reader);
					break;
				} else if (num == 2) {
					this.numFmt = new NumFormat(reader);
					break;
				} else if (num == 3) {
					this.spPr = new ShapePropertiesElement(reader);
					break;
				} else if (num == 4) {
					this.txPr = new TextBodyData(reader);
					break;
				} else if (num == 5) {
					this.extLst = new ExtensionList2(reader);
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

	/**
	 * Children use the c prefix whatever prefix the caller passes for this element. The order of
	 * these calls is the child order in the output and matches the childNames order.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		if (this.layout != null) {
			this.layout.writeElement("c", writer, "layout");
		}
		if (this.tx != null) {
			this.tx.writeElement("c", writer, "tx");
		}
		if (this.numFmt != null) {
			this.numFmt.writeElement("c", writer, "numFmt");
		}
		if (this.spPr != null) {
			this.spPr.writeElement("c", writer, "spPr");
		}
		if (this.txPr != null) {
			this.txPr.writeElement("c", writer, "txPr");
		}
		if (this.extLst != null) {
			this.extLst.writeElement("c", writer, "extLst");
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	/**
	 * Each adder calls the matching add method on this instance, so it throws when the child
	 * already exists. Setters that override apply replace the field with no such check.
	 */
	@Override
	protected void initDelegates() {
		this.layoutAdder = new LayoutData.LayoutFactory() {
			@Override
			public LayoutData create() {
				return TrendlineLabelData.this.addLayout();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddLayoutInternal()";
			}
		};
		this.layoutSetter = new LayoutData.LayoutSetter() {
			@Override
			public void apply(LayoutData value) {
				TrendlineLabelData.this.setLayout(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData)";
			}
		};
		this.txAdder = new TextData.Factory() {
			@Override
			public TextData create() {
				return TrendlineLabelData.this.addTx();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddTxInternal()";
			}
		};
		this.txSetter = new TextData.Setter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TxElementData)";
			}
		};
		// The numFmt adder exposes its add method through getNumFormat rather than create.
		this.numFmtAdder = new NumFormat.NumFormatGetter() {
			@Override
			public NumFormat getNumFormat() {
				return TrendlineLabelData.this.addNumFmt();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddNumFmtInternal()";
			}
		};
		this.numFmtSetter = new NumFormat.NumFormatSetter() {
			@Override
			public void apply(NumFormat value) {
				TrendlineLabelData.this.setNumFmt(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumFmtElementData)";
			}
		};
		this.spPrAdder = new ShapePropertiesElement.ShapePropertiesFactory() {
			@Override
			public ShapePropertiesElement create() {
				return TrendlineLabelData.this.addSpPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddSpPrInternal()";
			}
		};
		this.spPrSetter = new ShapePropertiesElement.ShapePropertiesSetter() {
			@Override
			public void apply(ShapePropertiesElement value) {
				TrendlineLabelData.this.setSpPr(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};
		this.txPrAdder = new TextBodyData.TextBodyFactory() {
			@Override
			public TextBodyData create() {
				return TrendlineLabelData.this.addTxPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddTxPrInternal()";
			}
		};
		this.txPrSetter = new TextBodyData.TextBodySetter() {
			@Override
			public void apply(TextBodyData value) {
				TrendlineLabelData.this.setTxPr(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
			}
		};
		// The extension list delegates use the EffectNode types, so setExtLst has to cast the
		// value back to ExtensionList2.
		this.extLstAdder = new EffectNode.EffectNodeFactory() {
			@Override
			public EffectNode create() {
				return TrendlineLabelData.this.addExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.AddExtLstInternal()";
			}
		};
		this.extLstSetter = new EffectNode.EffectNodeSetter() {
			@Override
			public void apply(EffectNode value) {
				TrendlineLabelData.this.setExtLst(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TrendlineLblElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	private LayoutData.LayoutSetter layoutSetter;

	/**
	 * Returns the delegate built in initDelegates; the field is assigned nowhere else, so it is
	 * null until initDelegates has run.
	 */
	public final LayoutData.LayoutSetter getLayoutSetter() {
		return this.layoutSetter;
	}

	private LayoutData.LayoutFactory layoutAdder;

	private TextData.Setter txSetter;

	private TextData.Factory txAdder;

	public final TextData.Factory getTxAdder() {
		return this.txAdder;
	}

	private NumFormat.NumFormatSetter numFmtSetter;

	public final NumFormat.NumFormatSetter getNumFmtSetter() {
		return this.numFmtSetter;
	}

	private NumFormat.NumFormatGetter numFmtAdder;

	private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;

	public final ShapePropertiesElement.ShapePropertiesSetter getSpPrSetter() {
		return this.spPrSetter;
	}

	private ShapePropertiesElement.ShapePropertiesFactory spPrAdder;

	private TextBodyData.TextBodyFactory txPrAdder;

	public final TextBodyData.TextBodyFactory getTxPrAdder() {
		return this.txPrAdder;
	}

	private TextBodyData.TextBodySetter txPrSetter;

	private EffectNode.EffectNodeSetter extLstSetter;

	/**
	 * Its apply goes through setExtLst, so passing an EffectNode that is not an ExtensionList2
	 * throws.
	 */
	public final EffectNode.EffectNodeSetter getExtLstSetter() {
		return this.extLstSetter;
	}

	private EffectNode.EffectNodeFactory extLstAdder;
}
