/*
 * Holds a presentation-properties element and up to six optional child elements, reading them from
 * an XmlReader and writing them back through an XmlWriter. Parsing looks up each child tag's
 * position in a fixed name table and passes the reader to that child type's constructor, which
 * consumes the child's subtree. Writing emits the non-null children in a fixed order inside a
 * p-prefixed element. The anonymous delegate objects built in initDelegates carry fixed id
 * strings. The extension-list pair also route creation and assignment through addExtLst and
 * setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresentationProperties extends ElementBase {
    /**
     * The order of these names sets the case numbers in readElement's switch, so reordering or
     * inserting a name changes which child type each tag builds.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("htmlPubPr", "webPr", "prnPr", "showPr", "clrMru", "extLst");

    private HtmlPublishProperties htmlPubPr;
    private HtmlPublishProperties.SelectionAdderBase htmlPubPrAdder;
    private HtmlPublishProperties.ExtLstSetterBase htmlPubPrSetter;
    private WebProperties webPr;
    private WebProperties.AddWebPropertiesDelegate webPrAdder;
    private WebProperties.SetWebPropertiesDelegate webPrSetter;
    private PrintProperties prnPr;
    private PrintProperties.ExtLstFactory prnPrAdder;
    private PrintProperties.ExtLstSetter prnPrSetter;
    private ShowPropertiesElement showPr;
    private ShowPropertiesElement.ShowPropertiesFactory showPrAdder;
    private ShowPropertiesElement.ShowPropertiesSetter showPrSetter;
    private ColorMruData clrMru;
    private ColorMruData.SetColorMruDelegate clrMruSetter;
    /**
     * Declared as ExtensionListElement but exposed as EffectNode; setExtLst casts back, so only an
     * ExtensionListElement or null can be stored here.
     */
    private ExtensionListElement extLst;
    private ColorMruData.AddColorMruDelegate clrMruAdder;

    /**
     * Built in initDelegates: the adder creates through addExtLst and the setter assigns through
     * setExtLst.
     */
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;

    public final EffectNode getExtLst() {
        return extLst;
    }

    public final EffectNode.EffectNodeFactory getExtLstAdder() {
        return extLstAdder;
    }

    /**
     * A value of any other EffectNode type makes the cast throw ClassCastException, while null
     * passes the cast and clears the extension list.
     */
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionListElement) value;
    }

    /**
     * Creates and stores a new list only while the field is null, so a second call without
     * clearing throws. readElement assigns the field directly, so parsing never reaches this
     * check.
     */
    private EffectNode addExtLst() {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        return (extLst = new ExtensionListElement());
    }

    public PresentationProperties() {
        init();
    }

    /**
     * Builds the object from the reader's current position by passing the reader to parseFrom.
     */
    public PresentationProperties(final XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    @Override
    protected void resetAttributes() {
    }

    private void readAttributes(final XmlReader reader) {
    }

    @Override
    protected void readElement(final XmlReader xmlReader) {
        // Remember the name of this element to detect its closing tag
        final String ownerName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        // A self-closing tag has no children and no matching end tag, so returning here keeps the
        // loop from reading into the nodes after it.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // The outer loop advances the reader by one node. The inner loop examines the current node
        // and can re-examine it without advancing.
        while (xmlReader.readNext()) {
            nodeLoop:
            while (true) {
                // stop at the closing tag of this element
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), ownerName)) {
                    return;
                }
                // Text, comments and other non-element nodes are ignored by breaking to the outer
                // loop, which reads the next node.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A child tag that appears twice overwrites the earlier value, so only the last
                // occurrence of each is kept. For example, two prnPr tags leave prnPr holding the
                // second one.
                switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getLocalName())) {
                    case 0:
                        // The child constructor consumes its own subtree, and breaking to the
                        // outer loop then advances past the node where it stopped.
                        htmlPubPr = new HtmlPublishProperties(xmlReader);
                        break nodeLoop;
                    case 1:
                        webPr = new WebProperties(xmlReader);
                        break nodeLoop;
                    case 2:
                        prnPr = new PrintProperties(xmlReader);
                        break nodeLoop;
                    case 3:
                        showPr = new ShowPropertiesElement(xmlReader);
                        break nodeLoop;
                    case 4:
                        clrMru = new ColorMruData(xmlReader);
                        break nodeLoop;
                    case 5:
                        extLst = new ExtensionListElement(xmlReader);
                        break nodeLoop;
                    default:
                        // Unknown tags are skipped whole. If the reader then sits on an end tag,
                        // breaking lets readNext move on. Otherwise it already sits on a fresh
                        // node, which continue re-examines so that another readNext does not pass
                        // over it.
                        xmlReader.skip();
                        if (xmlReader.isEndOfElement()) {
                            break nodeLoop;
                        }
                        // Examine the node the reader stopped on after skipping
                        continue;
                }
            }
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter writer, final String localName) {
        // Opens the element as p:localName in the presentationml namespace.
        writer.writeStartElement("p", localName, "http://schemas.openxmlformats.org/presentationml/2006/main");
        // Declares the r and a prefixes on this element only when the writer has no binding for
        // those namespaces yet, so children can use them without their own declarations.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        // Children are written in this fixed order, whatever order they were read in, and null
        // ones are left out. An object with no children writes an empty element.
        if (htmlPubPr != null) {
            htmlPubPr.writeElement("p", writer, "htmlPubPr");
        }
        if (webPr != null) {
            webPr.writeElement("p", writer, "webPr");
        }
        if (prnPr != null) {
            prnPr.writeElement("p", writer, "prnPr");
        }
        if (showPr != null) {
            showPr.writeElement("p", writer, "showPr");
        }
        if (clrMru != null) {
            clrMru.writeElement("p", writer, "clrMru");
        }
        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each of these overrides supplies only an id string for the add or set operation the
        // delegate stands for.
        this.htmlPubPrAdder = new HtmlPublishProperties.SelectionAdderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddHtmlPubPrInternal()";
            }
        };
        this.htmlPubPrSetter = new HtmlPublishProperties.ExtLstSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetHtmlPubPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HtmlPublishPropertiesElementData)";
            }
        };
        this.webPrAdder = new WebProperties.AddWebPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddWebPrInternal()";
            }
        };
        this.webPrSetter = new WebProperties.SetWebPropertiesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetWebPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_WebPropertiesElementData)";
            }
        };
        this.prnPrAdder = new PrintProperties.ExtLstFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddPrnPrInternal()";
            }
        };
        this.prnPrSetter = new PrintProperties.ExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetPrnPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PrintPropertiesElementData)";
            }
        };
        this.showPrAdder = new ShowPropertiesElement.ShowPropertiesFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddShowPrInternal()";
            }
        };
        this.showPrSetter = new ShowPropertiesElement.ShowPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetShowPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData)";
            }
        };
        this.clrMruAdder = new ColorMruData.AddColorMruDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddClrMruInternal()";
            }
        };
        this.clrMruSetter = new ColorMruData.SetColorMruDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetClrMruInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMRUElementData)";
            }
        };
        // Creating through this factory calls addExtLst, so a second create throws while an
        // extension list is already present.
        this.extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddExtLstInternal()";
            }
        };
        // apply stores the node through setExtLst, so the same cast rule applies: only an
        // ExtensionListElement or null is accepted.
        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode node) {
                setExtLst(node);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }
}
