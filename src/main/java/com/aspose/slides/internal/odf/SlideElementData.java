/*
 * Holds one slide element: its showMasterSp, showMasterPhAnim and show flags plus its children
 * (common slide data, color-map override, transition, timing and extension list). readElement
 * loads the flags through readAttributes, then walks the child elements and hands each known one
 * to that child's reader constructor. writeElement writes the element back under the "p" prefix,
 * declaring only the namespaces not already in scope, writing only the flags that differ from
 * their defaults, and writing the children in a fixed order. The factory objects built in
 * initDelegates create children through guarded methods, which allow at most one child of each
 * kind per element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideElementData extends OpenXmlElementBase {
    /**
     * Builds an element with no source document; field setup is done by the inherited init call.
     */
    public SlideElementData() {
        init();
    }
    /**
     * Builds the element from the reader, which is expected to be positioned on the element's
     * start tag.
     */
    public SlideElementData(XmlReader reader) {
        parseFrom(reader);
    }

    public final void setShowMasterSp(boolean value) {
        this.showMasterSp = value;
    }
    /**
     * Written by writeElement only when false; resetAttributes sets it to true.
     */
    private boolean showMasterSp;
    public final void setShowMasterPhAnim(boolean value) {
        this.showMasterPhAnim = value;
    }
    private boolean showMasterPhAnim;
    public final void setShow(boolean value) {
        this.show = value;
    }
    private boolean show;

    public final ColorMappingOverride.CreateOverrideDelegate getClrMapOvrFactory() {
        return clrMapOvrFactory;
    }
    /**
     * Its createOverride runs createClrMapOvr, so the override it returns is also stored in
     * clrMapOvr.
     */
    private ColorMappingOverride.CreateOverrideDelegate clrMapOvrFactory;
    private ColorMappingOverride.SetColorMappingOverrideDelegate clrMapOvrSetter;

    /**
     * When null, writeElement writes no clrMapOvr child.
     */
    private ColorMappingOverride clrMapOvr;

    /**
     * A second call throws, so the factory can create only one override per element. The new
     * object is stored before it is returned, so the caller fills the same instance that
     * writeElement later writes.
     */
    private ColorMappingOverride createClrMapOvr() {
        if (clrMapOvr != null) {
            throw new Exception("Only one <" + "clrMapOvr" + "> element can be added.");
        }
        return this.clrMapOvr = new ColorMappingOverride();
    }

    private Transition.TransitionFactory transitionFactory;
    private Transition.TransitionSetter transitionSetter;

    /**
     * writeElement calls this without a null check, so it must be set (by initChildren or by a
     * cSld child read in readElement) before writing.
     */
    private CommonSlideData commonSlideData;

    private Transition transition;

    /**
     * Same one-instance guard as createClrMapOvr: a second transition from the factory throws
     * instead of replacing the first.
     */
    private Transition createTransition() {
        if (transition != null) {
            throw new Exception("Only one <" + "transition" + "> element can be added.");
        }
        return this.transition = new Transition();
    }

    public final Transition.TransitionFactory getTransitionFactory() {
        return transitionFactory;
    }
    public final Transition getTransition() {
        return transition;
    }

    private SlideTiming.Factory timingFactory;
    private SlideTiming.Callback timingSetter;

    private SlideTiming timing;

    /**
     * Throws if a timing child already exists, whether it came from the factory or from
     * readElement.
     */
    private SlideTiming createTiming() {
        if (timing != null) {
            throw new Exception("Only one <" + "timing" + "> element can be added.");
        }
        return this.timing = new SlideTiming();
    }

    public final SlideTiming.Factory getTimingFactory() {
        return timingFactory;
    }
    public final SlideTiming getTiming() {
        return timing;
    }

    /**
     * Children built by this factory are ExtensionListModifyElement instances, which matches the
     * cast in setExtLst.
     */
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    private ExtensionListModifyElement extLst;

    /**
     * The cast throws ClassCastException for any EffectNode that is not an
     * ExtensionListModifyElement, including one that extLstSetter passes in.
     */
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionListModifyElement)value;
    }

    /**
     * Returns the new list as an EffectNode but keeps it in the typed extLst field; repeat calls
     * throw like the other create methods.
     */
    private EffectNode createExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <" + "extLst" + "> element can be added.");
        }
        return this.extLst = new ExtensionListModifyElement();
    }

    /**
     * Reads the element's attributes. Unknown attributes are ignored and the defaults from
     * resetAttributes stay in place.
     */
    private void readAttributes(XmlReader reader) {
        // Visits every attribute of the current element; the reader stays on attribute nodes until
        // moveToElement below.
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are attributes with the "xmlns" prefix; they carry no slide
            // data, so they are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The first lookup uses the name exactly as the reader reports it. Indices 0 to 4 are
            // element names, so a match there also falls to the default branch.
            int childNameIdx = childNames.indexOf(reader.getName());
            switch (childNameIdx) {
            case 5:
                showMasterSp = XmlConvert.toBoolean(reader.getValue());
                continue;
            case 6:
                showMasterPhAnim = XmlConvert.toBoolean(reader.getValue());
                continue;
            case 7:
                show = XmlConvert.toBoolean(reader.getValue());
                continue;
            default:
                // For a name not matched directly, the inherited resolveQualifiedName maps it to
                // another form, which is looked up again. Names still not found leave the reset
                // defaults untouched.
                String name = resolveQualifiedName(reader);
                switch (childNames.indexOf(name)) {
                case 5:
                    showMasterSp = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 6:
                    showMasterPhAnim = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 7:
                    show = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                continue;
            }
        }
        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // and read calls in readElement act on the element itself.
        reader.moveToElement();
    }

    public final EffectNode getExtLst() {
        return extLst;
    }
    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final boolean getShowMasterSp() {
        return showMasterSp;
    }
    public final boolean getShowMasterPhAnim() {
        return showMasterPhAnim;
    }


    /**
     * Maps each element or attribute name to its fixed index for the switch statements.
     */
    private static final AttributeNameTable childNames;
    static {
        // Indices 0 to 4 are child element names and 5 to 7 are attribute names; the switches in
        // readAttributes and readElement depend on this order, so entries must not be reordered or
        // inserted.
        childNames = new AttributeNameTable("cSld", "clrMapOvr", "transition", "timing", "extLst", "showMasterSp", "showMasterPhAnim", "show");
    }

    @Override
    protected void resetAttributes() {
        // All three default to true, which is why writeElement leaves them out unless they are
        // false.
        showMasterSp = true;
        showMasterPhAnim = true;
        show = true;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is taken before readAttributes moves the reader, and the loop ends at the first
        // end tag with this local name.
        String endName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // Skipping an unknown element already moves the reader on, so the node is examined again without reading.
            while (true) {
                // Text, comments and whitespace are passed over.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), endName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Each child constructor reads its own subtree from here. These assignments bypass
                // the create guards, so a repeated child in the input replaces the earlier one
                // without an error.
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0:
                        commonSlideData = new CommonSlideData(reader);
                        break;
                    case 1:
                        clrMapOvr = new ColorMappingOverride(reader);
                        break;
                    case 2:
                        transition = new Transition(reader);
                        break;
                    case 3:
                        timing = new SlideTiming(reader);
                        break;
                    case 4:
                        extLst = new ExtensionListModifyElement(reader);
                        break;
                    default:
                        // skip already leaves the reader on the node after the unknown element, so
                        // continue examines that node without calling read, which would step over
                        // it. At end of file the inner loop is left, and the outer read then
                        // returns false.
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                }
                // A known child was consumed, so the outer read moves to the next node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // Always written with the "p" prefix and the presentationml namespace, whatever prefix is
        // passed in.
        writer.writeStartElement("p", name, "http://schemas.openxmlformats.org/presentationml/2006/main");
        // Each namespace is declared only if the writer has no prefix in scope for it. An element
        // nested inside a parent that already declared these namespaces therefore repeats none of
        // them.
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
        // Under the true default, a false flag is the only value written, and it is written as
        // "0".
        if (showMasterSp != true) {
            writer.writeAttribute("showMasterSp", showMasterSp == false ? "0" : "1");
        }
        if (showMasterPhAnim != true) {
            writer.writeAttribute("showMasterPhAnim", showMasterPhAnim == false ? "0" : "1");
        }
        if (show != true) {
            writer.writeAttribute("show", show == false ? "0" : "1");
        }

        // Children go out in the order cSld, clrMapOvr, transition, timing, extLst, whatever order
        // they were read in; each null optional child is left out.
        commonSlideData.writeElement("p", writer, "cSld");
        if (clrMapOvr != null) {
            clrMapOvr.writeElement("p", writer, "clrMapOvr");
        }
        if (transition != null) {
            transition.writeElement("p", writer, "transition");
        }
        if (timing != null) {
            timing.writeElement("p", writer, "timing");
        }
        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }
        // Closes the element opened at the top of this method, after all its children.
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Gives a newly built element an empty common slide data child, so writeElement has a cSld
        // to write.
        commonSlideData = new CommonSlideData();
    }

    @Override
    protected void initDelegates() {
        // Each factory reports a fixed delegate id string and creates its child through the
        // matching guarded create method.
        clrMapOvrFactory = new ColorMappingOverride.CreateOverrideDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideElementData.AddClrMapOvrInternal()";
            }

            @Override
            public ColorMappingOverride createOverride() {
                return createClrMapOvr();
            }
        };

        // This setter only supplies a delegate id; unlike extLstSetter, it defines no method here
        // that stores a value.
        clrMapOvrSetter = new ColorMappingOverride.SetColorMappingOverrideDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideElementData.SetClrMapOvrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingOverrideElementData)";
            }
        };
        transitionFactory = new Transition.TransitionFactory() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideElementData.AddTransitionInternal()";
            }

            @Override
            public Transition create() {
                return SlideElementData.this.createTransition();
            }
        };
        transitionSetter = new Transition.TransitionSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideElementData.SetTransitionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData)";
            }
        };
        timingFactory = new SlideTiming.Factory() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideElementData.AddTimingInternal()";
            }

            @Override
            public SlideTiming create() {
                return SlideElementData.this.createTiming();
            }
        };
        timingSetter = new SlideTiming.Callback() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideElementData.SetTimingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData)";
            }
        };
        extLstFactory = new EffectNode.EffectNodeFactory() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideElementData.AddExtLstInternal()";
            }

            @Override
            public EffectNode create() {
                return createExtLst();
            }
        };
        // apply routes through setExtLst, so any node it receives replaces the current list
        // without the one-instance check.
        extLstSetter = new EffectNode.EffectNodeSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode node) {
                setExtLst(node);
            }
        };
    }


    public final boolean getShow() {
        return show;
    }
    /**
     * Non-null after initChildren or after a cSld child has been read.
     */
    public final CommonSlideData getCommonSlideData() {
        return commonSlideData;
    }
    /**
     * Null unless a clrMapOvr child was read or created through the factory.
     */
    public final ColorMappingOverride getClrMapOvr() {
        return clrMapOvr;
    }
}
