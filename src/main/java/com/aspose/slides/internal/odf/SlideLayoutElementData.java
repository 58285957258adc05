/*
 * Models one slide layout element of a PresentationML document: six layout attributes plus up to
 * six child parts (common slide data, color map override, transition, timing, header/footer and
 * extension list). It reads them from an XmlReader and writes them back through an XmlWriter.
 * readElement first pulls the attributes with ParseAttributes, then walks the child nodes until
 * the element's own end tag, building each known child from the reader and skipping the rest.
 * writeElement emits the element, any namespace declarations the writer does not yet have in
 * scope, only the attributes that differ from the defaults set in resetAttributes, and then the
 * children that are present, in table order. The Add*Internal methods, reached through delegate
 * objects built in initDelegates, create a child only when none exists yet, whereas parsing simply
 * replaces an existing child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideLayoutElementData extends ElementBase {
    /**
     * Parsed once from the layout name "cust". resetAttributes uses it as the starting type, and
     * writeElement compares against it to decide whether the type attribute is written at all.
     */
    public static final byte defaultType = LayoutTypes.parseLayout("cust");
    // Child element names (indices 0-5) followed by attribute names (indices 6-11)
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "cSld",
            "clrMapOvr",
            "transition",
            "timing",
            "hf",
            "extLst",

            "showMasterSp",
            "showMasterPhAnim",
            "matchingName",
            "type",
            "preserve",
            "userDrawn"
    );
    /**
     * The adder and setter delegate fields below are all assigned in initDelegates. Only the
     * adders and the hf and extLst setters forward to methods of this instance.
     */
    private ColorMappingOverride.SetColorMappingOverrideDelegate clrMapOvrSetter;
    private boolean userDrawn;
    private CommonSlideData commonSlideData;
    private Transition.TransitionFactory transitionAdder;
    private ColorMappingOverride colorMapOverride;
    private Transition.TransitionSetter transitionSetter;
    private SlideTiming.Factory timingAdder;
    private Transition transition;
    private SlideTiming.Callback timingSetter;
    private HeaderFooter.AddExtLstDelegate hfAdder;
    private boolean showMasterPhAnim;
    private SlideTiming timing;
    private boolean showMasterSp;
    private String matchingName;
    private HeaderFooter headerFooter;
    /**
     * Byte code produced by LayoutTypes.parseLayout and turned back into text by
     * LayoutTypes.formatLayout when written.
     */
    private byte type;
    private HeaderFooter.SetExtLstDelegate hfSetter;
    private EffectNode.EffectNodeFactory extLstAdder;
    /**
     * Stored as the concrete ExtensionListModifyElement, although the getter and the setter
     * delegate exchange it as an EffectNode.
     */
    private ExtensionListModifyElement extLst;
    private EffectNode.EffectNodeSetter extLstSetter;
    private boolean preserve;
    private ColorMappingOverride.CreateOverrideDelegate clrMapOvrAdder;

    public SlideLayoutElementData() {
        init();
    }

    /**
     * Fills the instance straight from the reader; the default constructor instead goes through
     * init().
     */
    public SlideLayoutElementData(XmlReader reader) {
        parseFrom(reader);
    }

    private void SetHfInternal(HeaderFooter headerFooter) {
        this.headerFooter = headerFooter;
    }

    /**
     * The cast throws ClassCastException if the given node is any EffectNode other than an
     * ExtensionListModifyElement.
     */
    private void SetExtLstInternal(EffectNode extLst) {
        this.extLst = (ExtensionListModifyElement) extLst;
    }

    /**
     * Enforces at most one extension list: a second call throws instead of replacing the first
     * list, and the new empty list is both stored and returned for the caller to fill.
     */
    private EffectNode AddExtLstInternal() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionListModifyElement();
        return extLst;
    }

    /**
     * Reads every attribute of the current element and leaves all unknown ones untouched. The
     * do/while(true) body ends in an unconditional break, so the attribute loop runs exactly once.
     */
    private void ParseAttributes(XmlReader reader) {
        do {
            while (reader.moveToNextAttribute()) {
                // Namespace declarations such as xmlns:a are not layout attributes, so they are
                // passed over before any name lookup.
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }

                // The raw attribute name is matched against indices 6 to 11 of the table. For
                // example, an attribute named type gives index 9, and its text is converted by
                // LayoutTypes.parseLayout.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 6 : {
                        showMasterSp = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                    case 7 :
                    {
                        showMasterPhAnim = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                    case 8 : {
                        matchingName = reader.getValue();
                        break;
                    }
                    case 9 : {
                        type = LayoutTypes.parseLayout(reader.getValue());
                        break;
                    }
                    case 10 : {
                        preserve = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                    case 11 : {
                        userDrawn = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                    default:
                        // When the raw name matches nothing, for instance because it carries a
                        // prefix, the lookup is retried with the name returned by
                        // resolveQualifiedName. The same six cases are handled, and anything still
                        // unmatched is ignored.
                        switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                            case 6 : {
                                showMasterSp = XmlConvert.toBoolean(reader.getValue());
                                break;
                            }
                            case 7 :
                            {
                                showMasterPhAnim = XmlConvert.toBoolean(reader.getValue());
                                break;
                            }
                            case 8 : {
                                matchingName = reader.getValue();
                                break;
                            }
                            case 9 : {
                                type = LayoutTypes.parseLayout(reader.getValue());
                                break;
                            }
                            case 10 : {
                                preserve = XmlConvert.toBoolean(reader.getValue());
                                break;
                            }
                            case 11 : {
                                userDrawn = XmlConvert.toBoolean(reader.getValue());
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                }
            }
            break;
        } while(true);

        // Moves the reader back from the last attribute to the element node itself. The
        // isEmptyElement and read calls in readElement rely on the reader being positioned there.
        reader.moveToElement();
    }

    /**
     * Like the other Add*Internal methods, this allows only one color map override: the first call
     * creates and stores an empty one, and any later call throws.
     */
    private ColorMappingOverride AddClrMapOvrInternal() {
        if (colorMapOverride != null) {
            throw new Exception("Only one <clrMapOvr> element can be added.");
        }

        colorMapOverride = new ColorMappingOverride();
        return colorMapOverride;
    }

    private Transition AddTransitionInternal() {
        if (transition != null) {
            throw new Exception("Only one <transition> element can be added.");
        }

        transition = new Transition();
        return transition;
    }

    private SlideTiming AddTimingInternal() {
        if (timing != null) {
            throw new Exception("Only one <timing> element can be added.");
        }

        timing = new SlideTiming();
        return timing;
    }

    private HeaderFooter AddHfInternal() {
        if (headerFooter != null) {
            throw new Exception("Only one <hf> element can be added.");
        }

        headerFooter = new HeaderFooter();
        return headerFooter;
    }

    public final CommonSlideData getCommonSlideData() {
        return commonSlideData;
    }

    public final HeaderFooter.AddExtLstDelegate getHfAdder() {
        return hfAdder;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final ColorMappingOverride getClrMapOvr() {
        return colorMapOverride;
    }

    public final boolean isShowMasterSp() {
        return showMasterSp;
    }

    public final Transition getTransition() {
        return transition;
    }

    public final SlideTiming getTiming() {
        return timing;
    }

    /**
     * These defaults mirror the omission tests in writeElement. An attribute left at its default
     * is not written, so a parsed element that lacked it is written back without it.
     */
    @Override
    protected void resetAttributes() {
        showMasterSp = true;
        showMasterPhAnim = true;
        matchingName = "";
        type = defaultType;
        preserve = false;
        userDrawn = false;
    }

    public final void setType(byte type) {
        this.type = type;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The element's local name is kept so the loop below can recognise its own closing tag
        // among the end tags of nested children.
        String elementName = reader.getLocalName();
        ParseAttributes(reader);

        // A self-closing element has no children, and reading further would run into the parent's
        // content.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            nodeLoop:
            do {
                // An end tag with a different name belongs to a nested node. It breaks out of the
                // inner loop, so the outer read() moves past it.
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                        return;
                    }

                    break;
                }

                // Text, whitespace, comments and other non-element nodes are likewise passed over
                // by the outer read().
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Only indices 0 to 5 are child names. Each known child is built from the reader,
                // and a repeated child simply replaces the earlier one instead of throwing as the
                // Add*Internal methods do.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0 : {
                        commonSlideData = new CommonSlideData(reader);
                        break nodeLoop;
                    }
                    case 1 : {
                        colorMapOverride = new ColorMappingOverride(reader);
                        break nodeLoop;
                    }
                    case 2 : {
                        transition = new Transition(reader);
                        break nodeLoop;
                    }
                    case 3 : {
                        timing = new SlideTiming(reader);
                        break nodeLoop;
                    }
                    case 4 : {
                        headerFooter = new HeaderFooter(reader);
                        break nodeLoop;
                    }
                    case 5 : {
                        extLst = new ExtensionListModifyElement(reader);
                        break nodeLoop;
                    }
                    // After skip() the reader already sits on the next node. So this branch loops
                    // through the do/while test rather than calling read() again, which would jump
                    // over that node.
                    default:
                        reader.skip();
                        break;
                }
            } while(!reader.isEof());
        }
    }

    public final void setMatchingName(String matchingName) {
        this.matchingName = matchingName;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        // The element is always written with the p prefix in the presentationml namespace.
        writer.writeStartElement("p", elementName, "http://schemas.openxmlformats.org/presentationml/2006/main");
        // Each prefix is declared only when the writer has no prefix bound to that namespace in
        // scope, so an enclosing element's declarations are not repeated. These declarations must
        // come after writeStartElement and before any child element.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }

        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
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

        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null) {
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

        // showMasterSp is written only when false, and then always as "0". For example, false
        // gives showMasterSp="0", while the default true writes nothing.
        if (!true == showMasterSp) {
            writer.writeAttribute("showMasterSp", showMasterSp ? "1" : "0");
        }

        if (!true == showMasterPhAnim) {
            writer.writeAttribute("showMasterPhAnim", showMasterPhAnim ? "1" : "0");
        }

        // An empty matchingName, which is the reset default, means the attribute is omitted.
        if (!"".equals(matchingName)) {
            writer.writeAttribute("matchingName", matchingName);
        }

        if (type != defaultType) {
            writer.writeAttribute("type", LayoutTypes.formatLayout(type));
        }

        // preserve and userDrawn are written only when true, so they always appear as "1".
        if (!false == preserve) {
            writer.writeAttribute("preserve", preserve ? "1" : "0");
        }

        if (!false == userDrawn) {
            writer.writeAttribute("userDrawn", userDrawn ? "1" : "0");
        }

        // cSld is written unconditionally, so commonSlideData must be non-null by this point.
        commonSlideData.writeElement("p", writer, "cSld");
        // The remaining children are optional and are written only when present. The write order
        // cSld, clrMapOvr, transition, timing, hf, extLst matches the order of the name table.
        if (colorMapOverride != null) {
            colorMapOverride.writeElement("p", writer, "clrMapOvr");
        }

        if (transition != null) {
            transition.writeElement("p", writer, "transition");
        }

        if (timing != null) {
            timing.writeElement("p", writer, "timing");
        }

        if (headerFooter != null) {
            headerFooter.writeElement("p", writer, "hf");
        }

        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }

        writer.writeEndElement();
    }

    public final void setShowMasterSp(boolean showMasterSp) {
        this.showMasterSp = showMasterSp;
    }

    public final boolean isShowMasterPhAnim() {
        return showMasterPhAnim;
    }

    public final HeaderFooter getHf() {
        return headerFooter;
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    @Override
    protected void initChildren() {
        // Gives a newly built element an empty CommonSlideData, which the unconditional cSld write
        // in writeElement requires.
        commonSlideData = new CommonSlideData();
    }

    public final void setPreserve(boolean preserve) {
        this.preserve = preserve;
    }

    public final String getMatchingName() {
        return matchingName;
    }

    @Override
    protected void initDelegates() {
        this.clrMapOvrAdder = new ColorMappingOverride.CreateOverrideDelegate() {
            @Override
            public ColorMappingOverride createOverride() {
                return AddClrMapOvrInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.AddClrMapOvrInternal()";
            }
        };

        this.clrMapOvrSetter = new ColorMappingOverride.SetColorMappingOverrideDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.SetClrMapOvrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingOverrideElementData)";
            }
        };

        this.transitionAdder = new Transition.TransitionFactory() {
            @Override
            public Transition create() {
                return AddTransitionInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.AddTransitionInternal()";
            }
        };

        this.transitionSetter = new Transition.TransitionSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.SetTransitionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData)";
            }
        };

        this.timingAdder = new SlideTiming.Factory() {
            @Override
            public SlideTiming create() {
                return AddTimingInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.AddTimingInternal()";
            }
        };

        this.timingSetter = new SlideTiming.Callback() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.SetTimingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData)";
            }
        };

        this.hfAdder = new HeaderFooter.AddExtLstDelegate() {
            @Override
            public HeaderFooter invoke() {
                return AddHfInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.AddHfInternal()";
            }
        };

        // Unlike the adder, this setter replaces the header/footer without any check, and passing
        // null clears it.
        this.hfSetter = new HeaderFooter.SetExtLstDelegate() {
            @Override
            public void apply(HeaderFooter value) {
                SetHfInternal(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.SetHfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData)";
            }
        };

        this.extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return AddExtLstInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.AddExtLstInternal()";
            }
        };

        // Forwards to SetExtLstInternal, so the value given must be an ExtensionListModifyElement
        // or the cast fails.
        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                SetExtLstInternal(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };

    }

    public final void setShowMasterPhAnim(boolean showMasterPhAnim) {
        this.showMasterPhAnim = showMasterPhAnim;
    }

    public final ColorMappingOverride.CreateOverrideDelegate getClrMapOvrAdder() {
        return clrMapOvrAdder;
    }

    /**
     * true makes writeElement emit userDrawn="1"; false, the default, writes nothing.
     */
    public final void setUserDrawn(boolean userDrawn) {
        this.userDrawn = userDrawn;
    }

    public final byte getType() {
        return type;
    }

    public final Transition.TransitionFactory getTransitionAdder() {
        return transitionAdder;
    }

    public final boolean isPreserve() {
        return preserve;
    }

    public final SlideTiming.Factory getTimingAdder() {
        return timingAdder;
    }

    public final boolean isUserDrawn() {
        return userDrawn;
    }
}
