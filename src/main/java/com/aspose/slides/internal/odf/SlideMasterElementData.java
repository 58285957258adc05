/*
 * Models a slide master element: it reads the preserve attribute and the child elements into typed
 * fields, and writes them back in a fixed order under the p prefix in the presentationml
 * namespace. readElement builds each known child by passing the reader to that child's constructor
 * and skips unknown ones. The Add methods, reached through the factory delegates built in
 * initDelegates, create a child only while its slot is empty and throw otherwise. cSld and clrMap
 * are written without a null check, so they must be set before writeElement, either by
 * initChildren or from the input.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideMasterElementData extends ElementBase
{
	/**
	 * Indexes 0 to 7 name the child elements in the order writeElement emits them; index 8 is the
	 * preserve attribute, which ReadAttributes looks up in the same table.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("cSld", "clrMap",
		"sldLayoutIdLst", "transition", "timing", "hf", "txStyles", "extLst", "preserve");

	private CommonSlideData cSld;
	private ColorMappingElement clrMap;
	private SlideLayoutIdList sldLayoutIdLst;
	private Transition transition;
	private SlideTiming timing;
	private HeaderFooter hf;
	private SlideMasterTextStyles txStyles;
	private ExtensionListModifyElement extLst;
	private boolean preserve;

	public SlideMasterElementData()
	{
		init();
	}

	public SlideMasterElementData(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void SetHf(HeaderFooter value)
	{
		this.hf = value;
	}

	/**
	 * value must be an ExtensionListModifyElement; any other EffectNode subtype makes the cast
	 * throw ClassCastException.
	 */
	private void SetExtLst(EffectNode value)
	{
		this.extLst = (ExtensionListModifyElement)value;
	}

	/**
	 * Each Add method creates a fresh child, stores it in its field and returns it for the caller
	 * to fill in. It throws if the field is already set, so each slot can be filled this way only
	 * once per instance.
	 */
	private SlideLayoutIdList AddSldLayoutIdLst()
	{
		if (this.sldLayoutIdLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <sldLayoutIdLst> element can be added.");
		}

		return this.sldLayoutIdLst = new SlideLayoutIdList();
	}

	private Transition AddTransition()
	{
		if (this.transition != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <transition> element can be added.");
		}

		return this.transition = new Transition();
	}

	private void ReadAttributes(XmlReader reader)
	{
		// Only preserve is taken. The name as written is tried first, and the name from
		// resolveQualifiedName is tried only when the first lookup does not match; the continue
		// skips that second lookup once the first one matched. Namespace declarations and other
		// attributes are ignored.
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			switch (childNames.indexOf(reader.getName())) {
				case 8:
					this.preserve = XmlConvert.toBoolean(reader.getValue());
					continue;
				default:
					break;
			}

			switch (childNames.indexOf(resolveQualifiedName(reader))) {
				case 8:
					this.preserve = XmlConvert.toBoolean(reader.getValue());
					break;
				default:
					break;
			}
		}

		// Moves back from the attributes to the element node, so the isEmptyElement check in
		// readElement sees the element itself.
		reader.moveToElement();
	}

	private SlideTiming AddTiming()
	{
		if (this.timing != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <timing> element can be added.");
		}

		return this.timing = new SlideTiming();
	}

	private HeaderFooter AddHf()
	{
		if (this.hf != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <hf> element can be added.");
		}

		return this.hf = new HeaderFooter();
	}

	private SlideMasterTextStyles AddTxStyles()
	{
		if (this.txStyles != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <txStyles> element can be added.");
		}

		return this.txStyles = new SlideMasterTextStyles();
	}

	private EffectNode AddExtLst()
	{
		if (this.extLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		return this.extLst = new ExtensionListModifyElement();
	}

	public final SlideTiming getTiming()
	{
		return this.timing;
	}

	/**
	 * Returns the delegate built in initDelegates; until that runs, the field holds Java's default
	 * null.
	 */
	public final HeaderFooter.AddExtLstDelegate getHfFactory()
	{
		return this.hfFactory;
	}

	public final SlideMasterTextStyles.TextStylesAdder getTxStylesFactory()
	{
		return this.txStylesFactory;
	}

	public final HeaderFooter getHf()
	{
		return this.hf;
	}

	public final EffectNode.EffectNodeSetter getExtLstSetter()
	{
		return this.extLstSetter;
	}

	public final SlideMasterTextStyles getTxStyles()
	{
		return this.txStyles;
	}

	public final EffectNode getExtLst()
	{
		return this.extLst;
	}

	@Override
	protected void resetAttributes()
	{
		// false is what isPreserve reports when no preserve attribute was read, and it matches
		// writeElement, which leaves the attribute out for false.
		this.preserve = false;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Kept to find the matching end tag, which is compared by local name only.
		String startName = reader.getLocalName();
		ReadAttributes(reader);
		// A self-closing master has no content and no end tag, so the loop must not run.
		if (reader.isEmptyElement()) {
			return;
		}

		// The outer read moves to the next node. The inner loop exists so that, after an unknown
		// element is skipped, the node where skip stopped is examined again rather than read past.
		while (reader.read()) {
			do  {
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
					StringHelper.equals(reader.getLocalName(), startName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				// Each known child is parsed by its own constructor from the current reader
				// position and replaces any earlier value, so a child repeated in the input keeps
				// the last one; this path does not go through the Add methods and their one-only
				// checks.
				switch (childNames.indexOf(reader.getLocalName())) {
					case 0:
						this.cSld = new CommonSlideData(reader);
						break;
					case 1:
						this.clrMap = new ColorMappingElement(reader);
						break;
					case 2:
						this.sldLayoutIdLst = new SlideLayoutIdList(reader);
						break;
					case 3:
						this.transition = new Transition(reader);
						break;
					case 4:
						this.timing = new SlideTiming(reader);
						break;
					case 5:
						this.hf = new HeaderFooter(reader);
						break;
					case 6:
						this.txStyles = new SlideMasterTextStyles(reader);
						break;
					case 7:
						this.extLst = new ExtensionListModifyElement(reader);
						break;
					default:
						// At end of input this break leaves only the switch; the break after the
						// switch ends the inner loop, and the outer read then returns false.
						reader.skip();
						if (reader.isEOF()) {
							break;
						}

						// skip() already moved to the next node, so examine it without reading
						continue;
				}

				// Known children reach this line, which ends the inner loop so that the outer read
				// advances to the next node.
				break;
			} while (true);
		}
	}

	@Override
	public void writeElement(String ns, XmlWriter writer, String name)
	{
		writer.writeStartElement("p", name, "http://schemas.openxmlformats.org/presentationml/2006/main");
		// Each namespace is declared only when the writer has no prefix bound to its URI, so a
		// declaration already in scope from an enclosing element is not repeated.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
			writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
		}

		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") ==
			null) {
			writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null) {
			writer.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
		}

		if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null) {
			writer.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
		}

		if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null) {
			writer.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
		}

		if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") ==
			null) {
			writer.writeAttributeString("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
		}

		if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null) {
			writer.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
		}

		if (writer.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null) {
			writer.writeAttributeString("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006");
		}

		if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2010/main") == null) {
			writer.writeAttributeString("xmlns", "p14", null, "http://schemas.microsoft.com/office/powerpoint/2010/main");
		}

		if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2012/main") == null) {
			writer.writeAttributeString("xmlns", "p15", null, "http://schemas.microsoft.com/office/powerpoint/2012/main");
		}

		if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2015/09/main") == null) {
			writer.writeAttributeString("xmlns", "p159", null, "http://schemas.microsoft.com/office/powerpoint/2015/09/main");
		}

		// Written only when true, so the value written is "1"; a false preserve leaves the
		// attribute out.
		if (this.preserve) {
			writer.writeAttributeString("preserve", this.preserve ? "1" : "0");
		}

		// cSld and clrMap are always written and must be non-null; the other children are written
		// only when present, in the same order as indexes 0 to 7 of childNames.
		this.cSld.writeElement("p", writer, "cSld");
		this.clrMap.writeElement("p", writer, "clrMap");
		if (this.sldLayoutIdLst != null) {
			this.sldLayoutIdLst.writeElement("p", writer, "sldLayoutIdLst");
		}

		if (this.transition != null) {
			this.transition.writeElement("p", writer, "transition");
		}

		if (this.timing != null) {
			this.timing.writeElement("p", writer, "timing");
		}

		if (this.hf != null) {
			this.hf.writeElement("p", writer, "hf");
		}

		if (this.txStyles != null) {
			this.txStyles.writeElement("p", writer, "txStyles");
		}

		if (this.extLst != null) {
			this.extLst.writeElement("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	public final void setPreserve(boolean value)
	{
		this.preserve = value;
	}

	public final boolean isPreserve()
	{
		return this.preserve;
	}

	@Override
	protected void initChildren()
	{
		// Creates the two children that writeElement writes without a check; the optional children
		// stay null until they are read or added.
		this.cSld = new CommonSlideData();
		this.clrMap = new ColorMappingElement();
	}

	public final CommonSlideData getCSld()
	{
		return this.cSld;
	}

	/**
	 * There is one factory and setter pair for each optional child, all built in initDelegates;
	 * each factory routes to the matching Add method.
	 */
	private SlideLayoutIdList.AddSldLayoutIdDelegate sldLayoutIdLstFactory;

	private SlideLayoutIdList.AppendSldLayoutIdDelegate sldLayoutIdLstSetter;

	private Transition.TransitionFactory transitionFactory;

	private Transition.TransitionSetter transitionSetter;

	private SlideTiming.Factory timingFactory;

	private SlideTiming.Callback timingSetter;

	private HeaderFooter.AddExtLstDelegate hfFactory;

	private HeaderFooter.SetExtLstDelegate hfSetter;

	private SlideMasterTextStyles.TextStylesAdder txStylesFactory;

	private SlideMasterTextStyles.TextStylesSetter txStylesSetter;

	private EffectNode.EffectNodeFactory extLstFactory;

	private EffectNode.EffectNodeSetter extLstSetter;

	@Override
	protected void initDelegates()
	{
		// Each delegate is an anonymous class bound to this instance, so calling it fills this
		// object's field; getDelegateId returns a fixed string naming the target method.
		this.sldLayoutIdLstFactory = new SlideLayoutIdList.AddSldLayoutIdDelegate() {
			@Override
			public SlideLayoutIdList create()
			{
				return SlideMasterElementData.this.AddSldLayoutIdLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddSldLayoutIdLstInternal()";
			}
		};
		this.sldLayoutIdLstSetter = new SlideLayoutIdList.AppendSldLayoutIdDelegate() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetSldLayoutIdLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideLayoutIdListElementData)";
			}
		};
		this.transitionFactory = new Transition.TransitionFactory() {
			@Override
			public Transition create()
			{
				return SlideMasterElementData.this.AddTransition();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddTransitionInternal()";
			}
		};
		this.transitionSetter = new Transition.TransitionSetter() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetTransitionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData)";
			}
		};
		this.timingFactory = new SlideTiming.Factory() {
			@Override
			public SlideTiming create()
			{
				return SlideMasterElementData.this.AddTiming();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddTimingInternal()";
			}
		};
		this.timingSetter = new SlideTiming.Callback() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetTimingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData)";
			}
		};
		// Creates the hf child through AddHf, so a second call throws; hfSetter instead replaces
		// hf directly, without the one-only check.
		this.hfFactory = new HeaderFooter.AddExtLstDelegate() {
			@Override
			public HeaderFooter invoke()
			{
				return SlideMasterElementData.this.AddHf();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddHfInternal()";
			}
		};
		this.hfSetter = new HeaderFooter.SetExtLstDelegate() {
			@Override
			public void apply(HeaderFooter value)
			{
				SlideMasterElementData.this.SetHf(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetHfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData)";
			}
		};
		this.txStylesFactory = new SlideMasterTextStyles.TextStylesAdder() {
			@Override
			public SlideMasterTextStyles create()
			{
				return SlideMasterElementData.this.AddTxStyles();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddTxStylesInternal()";
			}
		};
		this.txStylesSetter = new SlideMasterTextStyles.TextStylesSetter() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetTxStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideMasterTextStylesElementData)";
			}
		};
		this.extLstFactory = new EffectNode.EffectNodeFactory() {
			@Override
			public EffectNode create()
			{
				return SlideMasterElementData.this.AddExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.AddExtLstInternal()";
			}
		};
		// Unlike the factory, this setter overwrites any existing extLst, and it goes through
		// SetExtLst with that method's cast.
		this.extLstSetter = new EffectNode.EffectNodeSetter() {
			@Override
			public void apply(EffectNode value)
			{
				SlideMasterElementData.this.SetExtLst(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideMasterElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	/**
	 * Returns the delegate built in initDelegates; until that runs, the field is still null.
	 */
	public final SlideLayoutIdList.AddSldLayoutIdDelegate getSldLayoutIdLstFactory()
	{
		return this.sldLayoutIdLstFactory;
	}

	public final ColorMappingElement getClrMap()
	{
		return this.clrMap;
	}

	public final Transition.TransitionFactory getTransitionFactory()
	{
		return this.transitionFactory;
	}

	public final SlideLayoutIdList getSldLayoutIdLst()
	{
		return this.sldLayoutIdLst;
	}

	public final SlideTiming.Factory getTimingFactory()
	{
		return this.timingFactory;
	}

	public final Transition getTransition()
	{
		return this.transition;
	}
}
