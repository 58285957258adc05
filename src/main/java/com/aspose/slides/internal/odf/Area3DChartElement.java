/*
 * Holds the children of a 3D area chart element and moves them between XML and objects.
 * readElement walks the element's children once and routes each one by its position in
 * groupingKeys, either into a single-valued field or into the series or axis-id lists.
 * writeElement emits the same children back in that fixed order under the c prefix and leaves out
 * any single child that is null. Children can also be added through the factory delegates built in
 * initDelegates, whose create methods allow at most one of each single child. The two lists exist
 * only after resetAttributes runs, and every single child starts out null because initChildren
 * creates nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class Area3DChartElement extends ChartTypeBase {
	/**
	 * Entry order matters: the case labels in readElement are these positions, so index 0 is
	 * grouping and index 7 is extLst, and writeElement follows the same sequence.
	 */
	private static final AttributeNameTable groupingKeys = new AttributeNameTable("grouping",
			"varyColors", "ser", "dLbls", "dropLines", "gapDepth", "axId", "extLst");
	private StandardValueElement grouping;
	private BooleanElement3 varyColors;
	/**
	 * Series in document order; every repeated ser child is kept, unlike the single-valued fields.
	 */
	private List<SerElement> sers;
	private DLblsElement dLbls;
	private DropLinesElement dropLines;
	private DefaultOneFiftyElement gapDepth;
	/**
	 * Axis ids in document order; two axId children give two entries, which are written back in
	 * the same order.
	 */
	private List<IntValueElement5> axIds;
	private ExtensionList2 extLst;
	/**
	 * Delegate objects built by initDelegates. Each factory calls the matching create or add
	 * method; of the setters, only varyColorsSetter and extLstSetter do anything beyond returning
	 * a delegate id.
	 */
	private StandardValueElement.GroupingFactory groupingFactory;
	private StandardValueElement.GroupingSetter groupingSetter;
	private BooleanElement3.OverlayFactory varyColorsFactory;
	private BooleanElement3.OverlaySetter varyColorsSetter;
	private SeriesBase.ElementCreator serFactory;
	private SerElement.SerAppender serAppender;
	private DLblsElement.DLblsFactory dLblsFactory;
	private DLblsElement.DLblsSetter dLblsSetter;
	private DropLinesElement.DropLinesFactory dropLinesFactory;
	private DropLinesElement.DropLinesSetter dropLinesSetter;
	private DefaultOneFiftyElement.DefaultOneFiftyElementFactory gapDepthFactory;
	private DefaultOneFiftyElement.ValueSetter gapDepthSetter;
	private IntValueElement5.Factory axIdFactory;
	private IntValueElement5.Base axIdSetter;
	private EffectNode.EffectNodeFactory extLstFactory;
	private EffectNode.EffectNodeSetter extLstSetter;

	public Area3DChartElement() {
		init();
	}

	public Area3DChartElement(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * The argument must be an ExtensionList2, since any other EffectNode fails the cast with
	 * ClassCastException. Unlike createExtLst, this replaces an existing list without throwing.
	 */
	private void setExtLst(EffectNode extLst) {
		this.extLst = (ExtensionList2) extLst;
	}

	/**
	 * Has no duplicate check, so it replaces an existing value where createVaryColors would throw.
	 */
	private void setVaryColors(BooleanElement3 varyColors) {
		this.varyColors = varyColors;
	}

	/**
	 * Reads no attributes and leaves the reader on the element itself, which the isEmptyElement
	 * check in readElement relies on.
	 */
	private void parseAttributes(XmlReader reader) {
	}

	/**
	 * The create methods keep a single child to at most one instance: the first call stores and
	 * returns a fresh element, and a second call throws instead of replacing it.
	 */
	private StandardValueElement createGrouping() {
		if (this.grouping != null) {
			throw new Exception("Only one <grouping> element can be added.");
		}

		this.grouping = new StandardValueElement();
		return grouping;
	}

	private BooleanElement3 createVaryColors() {
		if (this.varyColors != null) {
			throw new Exception("Only one <varyColors> element can be added.");
		}

		this.varyColors = new BooleanElement3();
		return varyColors;
	}

	/**
	 * Appends with no limit and needs sers to exist, so resetAttributes must have run first; a
	 * second call simply adds a second series.
	 */
	private SeriesBase addSer() {
		SerElement serElement = new SerElement();
		sers.addItem(serElement);
		return serElement;
	}

	private DLblsElement createDLbls() {
		if (this.dLbls != null) {
			throw new Exception("Only one <dLbls> element can be added.");
		}

		this.dLbls = new DLblsElement();
		return dLbls;
	}

	private DropLinesElement createDropLines() {
		if (this.dropLines != null) {
			throw new Exception("Only one <dropLines> element can be added.");
		}

		this.dropLines = new DropLinesElement();
		return dropLines;
	}

	private DefaultOneFiftyElement createGapDepth() {
		if (this.gapDepth != null) {
			throw new Exception("Only one <gapDepth> element can be added.");
		}

		this.gapDepth = new DefaultOneFiftyElement();
		return gapDepth;
	}

	/**
	 * Like addSer, this appends to axIds with no limit.
	 */
	private IntValueElement5 addAxId() {
		IntValueElement5 intValueElement = new IntValueElement5();
		axIds.addItem(intValueElement);
		return intValueElement;
	}

	private EffectNode createExtLst() {
		if (this.extLst != null) {
			throw new Exception("Only one <extLst> element can be added.");
		}

		this.extLst = new ExtensionList2();
		return extLst;
	}

	@Override
	public DLblsElement.DLblsFactory getDLblsFactory() {
		return dLblsFactory;
	}

	/**
	 * Returns the axis ids as an array, in the order they were read or added.
	 */
	@Override
	public IntValueElement5[] getAxIds() {
		return axIds.toArray(new IntValueElement5[0]);
	}

	@Override
	public IntValueElement5.Factory getAxIdFactory() {
		return axIdFactory;
	}

	/**
	 * Only the two lists are set here and the single children are left untouched, so this is where
	 * sers and axIds first come into being.
	 */
	@Override
	protected void resetAttributes() {
		sers = new List<SerElement>();
		axIds = new List<IntValueElement5>();
	}

	@Override
	protected void readElement(XmlReader reader) {
		// The name is captured before reading moves on, so the loop can tell this element's own
		// end tag from the end tags of its children.
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		// A self-closing tag has no end tag, so reading further would run into the following
		// siblings.
		if (reader.isEmptyElement()) {
			return;
		}

		// The outer loop advances with read(). The inner loop re-examines the current node without
		// advancing, which the default case needs because skip() has already moved past an unknown
		// child.
		outer : while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.areEqual(reader.getLocalName(), elementName)) {
					return;
				}

				// Text, whitespace and child end tags fall through to the next read().
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				// Each known child is handed to its own constructor, then control returns to the
				// outer loop for the next read(). For example, an axId name gives index 6 and
				// appends a new IntValueElement5. A second grouping replaces the first, since
				// nothing here enforces the one-instance rule of createGrouping.
				switch (groupingKeys.indexOf(reader.getLocalName())) {
				case 0:
					grouping = new StandardValueElement(reader);
					continue outer;
				case 1:
					varyColors = new BooleanElement3(reader);
					continue outer;
				case 2:
					sers.addItem(new SerElement(reader));
					continue outer;
				case 3:
					dLbls = new DLblsElement(reader);
					continue outer;
				case 4:
					dropLines = new DropLinesElement(reader);
					continue outer;
				case 5:
					gapDepth = new DefaultOneFiftyElement(reader);
					continue outer;
				case 6:
					axIds.addItem(new IntValueElement5(reader));
					continue outer;
				case 7:
					extLst = new ExtensionList2(reader);
					continue outer;
				// Names not in groupingKeys are dropped along with their whole subtree. At end of
				// input the outer read() ends the loop; otherwise the node after the skipped
				// subtree is examined directly.
				default:
					reader.skip();
					if (reader.isEof()) {
						continue outer;
					}

					continue;
				}
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		// Only the outer element uses the prefix argument; every child is written with the c
		// prefix and its fixed name.
		writer.writeStartElement(prefix, localName, null);
		if (grouping != null) {
			grouping.writeElement("c", writer, "grouping");
		}

		if (varyColors != null) {
			varyColors.writeElement("c", writer, "varyColors");
		}

		// Each series is written in list order, and an empty list writes nothing. The finally
		// block disposes the iterator if it implements IDisposable, even when a write throws.
		Iterator<SerElement> tIterator = sers.iterator();
		try {
			while (tIterator.hasNext()) {
				(tIterator.next()).writeElement("c", writer, "ser");
			}
		} finally {
			if (TypeCheck.isInstanceOf(tIterator, IDisposable.class)) {
				((IDisposable) tIterator).dispose();
			}
		}

		if (dLbls != null) {
			dLbls.writeElement("c", writer, "dLbls");
		}

		if (dropLines != null) {
			dropLines.writeElement("c", writer, "dropLines");
		}

		if (gapDepth != null) {
			gapDepth.writeElement("c", writer, "gapDepth");
		}

		// Axis ids come after gapDepth and before extLst, matching the order used when reading.
		Iterator<IntValueElement5> axIdIterator = axIds.iterator();
		try {
			while (axIdIterator.hasNext()) {
				(axIdIterator.next()).writeElement("c", writer, "axId");
			}
		} finally {
			if (TypeCheck.isInstanceOf(axIdIterator, IDisposable.class)) {
				((IDisposable) axIdIterator).dispose();
			}
		}

		if (extLst != null) {
			extLst.writeElement("c", writer, "extLst");
		}

		writer.writeEndElement();
	}

	@Override
	public BooleanElement3 getVaryColors() {
		return varyColors;
	}

	/**
	 * Creates nothing, so every single child stays null until it is read or created, which is why
	 * writeElement checks each one.
	 */
	@Override
	protected void initChildren() {
	}

	/**
	 * Each getDelegateId returns a fixed identifier string for its delegate. The create overrides
	 * route to the create and add methods above, so adding through a factory obeys their
	 * one-instance checks.
	 */
	@Override
	protected void initDelegates() {
		groupingFactory = new StandardValueElement.GroupingFactory() {
			@Override
			public StandardValueElement create() {
				return createGrouping();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.AddGroupingInternal()";
			}
		};
		groupingSetter = new StandardValueElement.GroupingSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.SetGroupingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_GroupingElementData)";
			}
		};
		varyColorsFactory = new BooleanElement3.OverlayFactory() {
			@Override
			public BooleanElement3 create() {
				return createVaryColors();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.AddVaryColorsInternal()";
			}
		};
		varyColorsSetter = new BooleanElement3.OverlaySetter() {
			@Override
			public void apply(BooleanElement3 varyColors) {
				setVaryColors(varyColors);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.SetVaryColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};
		serFactory = new SeriesBase.ElementCreator() {
			@Override
			public SeriesBase create() {
				return addSer();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.AddSerInternal()";
			}
		};
		serAppender = new SerElement.SerAppender() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AreaSerElementData)";
			}
		};
		dLblsFactory = new DLblsElement.DLblsFactory() {
			@Override
			public DLblsElement create() {
				return createDLbls();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.AddDLblsInternal()";
			}
		};
		dLblsSetter = new DLblsElement.DLblsSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};
		dropLinesFactory = new DropLinesElement.DropLinesFactory() {
			@Override
			public DropLinesElement create() {
				return createDropLines();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.AddDropLinesInternal()";
			}
		};
		dropLinesSetter = new DropLinesElement.DropLinesSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.SetDropLinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
			}
		};
		gapDepthFactory = new DefaultOneFiftyElement.DefaultOneFiftyElementFactory() {
			@Override
			public DefaultOneFiftyElement create() {
				return createGapDepth();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.AddGapDepthInternal()";
			}
		};
		gapDepthSetter = new DefaultOneFiftyElement.ValueSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.SetGapDepthInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_GapAmountElementData)";
			}
		};
		axIdFactory = new IntValueElement5.Factory() {
			@Override
			public IntValueElement5 create() {
				return addAxId();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.AddAxIdInternal()";
			}
		};
		axIdSetter = new IntValueElement5.Base() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.AppendAxIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SignedIntElementData)";
			}
		};
		extLstFactory = new EffectNode.EffectNodeFactory() {
			@Override
			public EffectNode create() {
				return createExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new EffectNode.EffectNodeSetter() {
			@Override
			public void apply(EffectNode effectNode) {
				setExtLst(effectNode);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Area3DChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	public EffectNode getExtLst() {
		return extLst;
	}

	@Override
	public SeriesBase[] getSers() {
		return sers.toArray(new SerElement[0]);
	}

	public final StandardValueElement.GroupingFactory getGroupingFactory() {
		return groupingFactory;
	}

	public final StandardValueElement getGrouping() {
		return grouping;
	}

	@Override
	public DropLinesElement getDropLines() {
		return dropLines;
	}

	@Override
	public DropLinesElement.DropLinesFactory getDropLinesFactory() {
		return dropLinesFactory;
	}

	@Override
	public BooleanElement3.OverlayFactory getVaryColorsFactory() {
		return varyColorsFactory;
	}

	@Override
	public DefaultOneFiftyElement getGapDepth() {
		return gapDepth;
	}

	@Override
	public EffectNode.EffectNodeSetter getExtLstSetter() {
		return extLstSetter;
	}

	@Override
	public DefaultOneFiftyElement.DefaultOneFiftyElementFactory getGapDepthFactory() {
		return gapDepthFactory;
	}

	@Override
	public SeriesBase.ElementCreator getSerFactory() {
		return serFactory;
	}

	@Override
	public DLblsElement getDLbls() {
		return dLbls;
	}
}
