/*
 * Models a slide's timing element, which has up to three optional children: a time node list
 * (tnLst), a build list (bldLst) and an extension list (extLst). The reader constructor fills
 * these children by dispatching on each child's local name in readElement. writeElement emits
 * whichever children are non-null, always in the order tnLst, bldLst, extLst. Children can also be
 * built through the adder delegates, which refuse a second instance, or through the setter
 * delegates, which replace the current child. initDelegates creates all of these delegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideTiming extends ElementBase {
    /**
     * The position of each name here is the case number in readElement's switch (0 tnLst, 1
     * bldLst, 2 extLst), so reordering these names requires renumbering those cases.
     */
    private static final AttributeNameTable childElementNames = new AttributeNameTable("tnLst", "bldLst", "extLst");
    /**
     * This and the other adder and setter delegate fields stay null until initDelegates assigns
     * them.
     */
    private BuildListElementData.BuildListApplier bldLstSetter;
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;
    private TimeNodeListElement timeNodeList;
    private ExtensionListModifyElement extensionList;
    private BuildListElementData buildList;
    private TimeNodeListElement.Factory tnLstAdder;
    private TimeNodeListElement.ChildAttacher tnLstSetter;
    private BuildListElementData.BuildListFactory bldLstAdder;

    public SlideTiming() {
        init();
    }

    public SlideTiming(XmlReader reader) {
        parseFrom(reader);
    }

    private void setBuildList(BuildListElementData buildList) {
        this.buildList = buildList;
    }

    private void setTimeNodeList(TimeNodeListElement timeNodeList) {
        this.timeNodeList = timeNodeList;
    }

    /**
     * The cast requires an ExtensionListModifyElement, so passing any other EffectNode subtype
     * throws ClassCastException.
     */
    private void setExtensionList(EffectNode value) {
        this.extensionList = (ExtensionListModifyElement) value;
    }

    /**
     * The timing element carries no attributes, so nothing is read here.
     */
    private void readAttributes(XmlReader reader) {
    }

    /**
     * Unlike the setter path and readElement, which overwrite silently, this adder throws if a
     * time node list already exists.
     */
    private TimeNodeListElement addTimeNodeList() {
        if (timeNodeList != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <tnLst> element can be added.");
        }
        return this.timeNodeList = new TimeNodeListElement();
    }

    private BuildListElementData addBuildList() {
        if (buildList != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <bldLst> element can be added.");
        }
        return buildList = new BuildListElementData();
    }

    /**
     * The new ExtensionListModifyElement is stored in the field and returned typed as EffectNode,
     * which matches what the extLstAdder delegate's create returns.
     */
    private EffectNode addExtensionList() {
        if (extensionList != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extensionList = new ExtensionListModifyElement();
    }

    public final BuildListElementData.BuildListApplier getBldLstSetter() {
        return bldLstSetter;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final TimeNodeListElement getTimeNodeList() {
        return timeNodeList;
    }

    @Override
    protected void resetAttributes() {
    }

    /**
     * Parses child elements until the end tag whose local name matches the name captured on entry,
     * so a self-closing element returns with all children untouched.
     */
    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // The inner loop lets the default branch re-examine the node the reader already moved
            // to without calling read again, which would otherwise skip a sibling.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                // Text, whitespace and other non-element nodes fall through to the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each known child constructor is handed the reader positioned on its start tag. A
                // repeated known child replaces the earlier one without the adders' duplicate
                // check.
                switch (childElementNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        timeNodeList = new TimeNodeListElement(reader);
                        break;
                    }
                    case 1: {
                        buildList = new BuildListElementData(reader);
                        break;
                    }
                    case 2: {
                        extensionList = new ExtensionListModifyElement(reader);
                        break;
                    }
                    // For unknown content such as <p:foo/><p:tnLst>, skip moves past foo straight
                    // onto the tnLst start tag, and continue dispatches that tag directly. At end
                    // of file the loops exit instead.
                    default: {
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                    }
                }
                // After a known child, control returns to the outer loop, which reads the next
                // node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        // Only the outer element uses the caller's prefix and name; the children are always
        // written with prefix "p" and their fixed names, in schema order.
        writer.writeStartElement(prefix, elementName, null);
        if (timeNodeList != null) {
            timeNodeList.writeElement("p", writer, "tnLst");
        }
        if (buildList != null) {
            buildList.writeElement("p", writer, "bldLst");
        }
        if (extensionList != null) {
            extensionList.writeElement("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    public final BuildListElementData getBuildList() {
        return buildList;
    }

    @Override
    protected void initChildren() {
    }

    public final EffectNode getExtensionList() {
        return extensionList;
    }

    /**
     * Each of the six anonymous delegates forwards to one private add or set method of this
     * instance and reports a fixed identifier string through getDelegateId.
     */
    @Override
    protected void initDelegates() {
        this.tnLstAdder = new TimeNodeListElement.Factory() {
            @Override
            public TimeNodeListElement create() {
                return addTimeNodeList();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.AddTnLstInternal()";
            }

        };
        this.tnLstSetter = new TimeNodeListElement.ChildAttacher() {
            @Override
            public void attach(TimeNodeListElement value) {
                setTimeNodeList(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.SetTnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TimeNodeListElementData)";
            }

        };
        this.bldLstAdder = new BuildListElementData.BuildListFactory() {
            @Override
            public BuildListElementData create() {
                return addBuildList();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.AddBldLstInternal()";
            }

        };
        this.bldLstSetter = new BuildListElementData.BuildListApplier() {
            @Override
            public void applyTo(BuildListElementData value) {
                setBuildList(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.SetBldLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BuildListElementData)";
            }

        };
        this.extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtensionList();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.AddExtLstInternal()";
            }

        };
        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtensionList(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

        };
    }

    public final TimeNodeListElement.Factory getTnLstAdder() {
        return tnLstAdder;
    }

    public final TimeNodeListElement.ChildAttacher getTnLstSetter() {
        return tnLstSetter;
    }

    public final BuildListElementData.BuildListFactory getBldLstAdder() {
        return bldLstAdder;
    }

    /**
     * An abstract delegate type that declares no members.
     */
    public static abstract class Callback extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * A delegate type whose create method produces a SlideTiming.
     */
    public static abstract class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract SlideTiming create();
    }
}
