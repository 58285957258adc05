/*
 * Holds an element's id, name, descr, title and hidden attributes, plus optional hlinkClick,
 * hlinkHover and extLst children, and moves them between XML and fields. Reading starts in
 * readElement, which runs parseAttributes on the start tag and then walks the child nodes up to
 * the matching end tag, building each known child from the reader. Writing in writeElement emits
 * the attributes first and then the children in a fixed order, leaving out values equal to the
 * defaults that resetAttributes sets. The factory delegates built in initDelegates create each
 * child at most once, while parsing simply overwrites an earlier child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualDrawingProps extends OpenXmlElementBase {

    /**
     * Written as the id attribute on every write. Parsing stores it masked to the range 0 to
     * 4294967295, while setId stores any long as given.
     */
    private long shapeId;
    private String name;
    private HyperlinkElement2 clickLink;
    private HyperlinkElement2 hoverLink;
    private ExtensionList extLst;
    /**
     * resetAttributes sets this to the empty string, which writeElement treats as absent and so
     * leaves descr out.
     */
    private String description;
    /**
     * resetAttributes does not touch this field, and writeElement tests only for null, so an empty
     * string is still written as an empty title attribute.
     */
    private String title;
    /**
     * Written only when true, as "1".
     */
    private boolean hidden;
    /**
     * The delegates are built in initDelegates. The factories route to the create methods below,
     * and of the setters only extLstSetter changes any state.
     */
    private HyperlinkElement2.Factory clickLinkFactory;
    private HyperlinkElement2.Setter clickLinkSetter;
    private HyperlinkElement2.Factory hoverLinkFactory;
    private HyperlinkElement2.Setter hoverLinkSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    public NonVisualDrawingProps() {
        init();
    }

    public NonVisualDrawingProps(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * One table serves two lookups: indices 0 to 2 are child element names matched in readElement,
     * and 3 to 7 are attribute names matched in parseAttributes. The case numbers in both methods
     * depend on this order, so inserting a name shifts every index after it.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("hlinkClick", "hlinkHover", "extLst", "id", "name", "descr", "title", "hidden");

    /**
     * Creates and stores the click hyperlink child. The first create() returns the new element,
     * and a second call while one is stored throws Exception.
     */
    private HyperlinkElement2 createClickLink() {
        if (this.clickLink != null)
            throw new Exception("Only one <hlinkClick> element can be added.");
        return this.clickLink = new HyperlinkElement2();
    }

    /**
     * Same once-only rule as createClickLink, applied to hoverLink.
     */
    private HyperlinkElement2 createHoverLink() {
        if (this.hoverLink != null)
            throw new Exception("Only one <hlinkHover> element can be added.");
        return this.hoverLink = new HyperlinkElement2();
    }

    /**
     * Same once-only rule, applied to extLst; it returns the new ExtensionList typed as an
     * EffectNode.
     */
    private EffectNode createExtLst() {
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return this.extLst = new ExtensionList();
    }

    /**
     * The cast throws ClassCastException for any EffectNode that is not an ExtensionList. A null
     * value clears the child, so writeElement then omits extLst.
     */
    private void setExtLst(EffectNode value) {
        this.extLst = (ExtensionList)value;
    }

    /**
     * Copies the attributes of the current start tag that match table entries 3 to 7 into fields
     * and ignores every other attribute.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations with the xmlns prefix are never properties, so they are
            // skipped before any lookup.
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // The first lookup uses the local name. Case 3 (id) breaks out of the switch to reach
            // the id assignment after it, while cases 4 to 7 store their value and continue with
            // the next attribute.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 3:
                    break;
                case 4:
                    this.name = reader.getValue();
                    continue;
                case 5:
                    this.description = reader.getValue();
                    continue;
                case 6:
                    this.title = reader.getValue();
                    continue;
                case 7:
                    this.hidden = XmlConvert.toBoolean(reader.getValue());
                    continue;
                default:
                    // A local name that misses, or that matches a child name at 0 to 2, gets a
                    // second lookup with the name from resolveQualifiedName. A miss here ignores
                    // the attribute.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 3:
                            break;
                        case 4:
                            this.name = reader.getValue();
                            continue;
                        case 5:
                            this.description = reader.getValue();
                            continue;
                        case 6:
                            this.title = reader.getValue();
                            continue;
                        case 7:
                            this.hidden = XmlConvert.toBoolean(reader.getValue());
                            continue;
                        default:
                            continue;
                    }
                    // Reached only after the inner case 3 matches id. This break leaves the outer
                    // switch too, so the value is parsed below, where masking with 0xffffffffL
                    // keeps only the low 32 bits; a result held as the int -1 becomes 4294967295.
                    break;
            }
            // "id" attribute
            this.shapeId = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
        }
        // Returns the reader from the last attribute to the element node, which readElement needs
        // for its isEmptyElement check and so that read advances into the children.
        reader.moveToElement();
    }

    public final long getId() {
        return this.shapeId;
    }

    public final void setId(long value) {
        this.shapeId = value;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String value) {
        this.description = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final void setHidden(boolean value) {
        this.hidden = value;
    }

    public final HyperlinkElement2.Factory getClickLinkFactory() {
        return this.clickLinkFactory;
    }

    public final HyperlinkElement2 getClickLink() {
        return this.clickLink;
    }

    public final HyperlinkElement2.Factory getHoverLinkFactory() {
        return this.hoverLinkFactory;
    }

    public final HyperlinkElement2 getHoverLink() {
        return this.hoverLink;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return this.extLstSetter;
    }

    public final EffectNode getExtLst() {
        return this.extLst;
    }

    /**
     * Sets the defaults that writeElement compares against: a description of "" and a hidden value
     * of false are both left out on write. The other fields keep their values.
     */
    @Override
    protected void resetAttributes() {
        this.description = "";
        this.hidden = false;
    }

    @Override
    protected void initChildren() {
    }

    /**
     * clickLinkFactory, hoverLinkFactory and extLstFactory call the create methods and so share
     * their once-only rule. extLstSetter forwards to setExtLst, and the two hyperlink setters only
     * report an identifier.
     */
    @Override
    protected void initDelegates() {
        this.clickLinkFactory = new HyperlinkElement2.Factory() {
            @Override
            public HyperlinkElement2 create() {
                return createClickLink();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.AddHlinkClickInternal()";
            }
        };

        this.clickLinkSetter = new HyperlinkElement2.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.SetHlinkClickInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HyperlinkElementData)";
            }
        };

        this.hoverLinkFactory = new HyperlinkElement2.Factory() {
            @Override
            public HyperlinkElement2 create() {
                return createHoverLink();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.AddHlinkHoverInternal()";
            }
        };

        this.hoverLinkSetter = new HyperlinkElement2.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.SetHlinkHoverInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HyperlinkElementData)";
            }
        };

        this.extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.AddExtLstInternal()";
            }
        };

        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before parseAttributes moves the reader, because the closing tag is
        // recognised by comparing against it.
        final String elementName = reader.getName();
        parseAttributes(reader);
        // A self-closing tag has no children and no end tag, so there is nothing more to read.
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            // The inner loop lets a node already reached by skip be examined without calling read
            // again. Each break ELEMENT hands control back to the outer read.
            ELEMENT:
            do {
                // Reading ends at the end tag whose name equals this element's. End tags with
                // other names fall through and are passed over as non-elements.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Child names use table indices 0 to 2. A repeated child replaces the earlier one
                // here, whereas the factories throw in that case.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        this.clickLink = new HyperlinkElement2(reader);
                        break ELEMENT;
                    case 1:
                        this.hoverLink = new HyperlinkElement2(reader);
                        break ELEMENT;
                    case 2:
                        this.extLst = new ExtensionList(reader);
                        break ELEMENT;
                    // skip moves past the unknown child's whole subtree onto the next node, so the
                    // do loop re-checks that node without reading again. At end of input the inner
                    // loop stops.
                    default:
                        reader.skip();
                        if (reader.isAtEnd())
                            break ELEMENT;
                }
            } while (true);
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName) {
        // Attributes are written before any child, because they belong to the start tag just
        // opened.
        writer.writeStartElement(nsPrefix, localName, null);
        // id and name are written on every call, and the other attributes only when they differ
        // from their defaults.
        writer.writeAttributeString("id", XmlConvert.toString(this.shapeId));
        writer.writeAttributeString("name", this.name);
        if (!"".equals(this.description)) {
            writer.writeAttributeString("descr", this.description);
        }
        if (this.title != null) {
            writer.writeAttributeString("title", this.title);
        }
        if (this.hidden != false) {
            writer.writeAttributeString("hidden", this.hidden ? "1" : "0");
        }
        // Children follow in the fixed order hlinkClick, hlinkHover, extLst, each with the prefix
        // a, whatever nsPrefix was given for this element.
        if (this.clickLink != null) {
            this.clickLink.writeElement("a", writer, "hlinkClick");
        }
        if (this.hoverLink != null) {
            this.hoverLink.writeElement("a", writer, "hlinkHover");
        }
        if (this.extLst != null) {
            this.extLst.writeElement("a", writer, "extLst");
        }
        writer.writeEndElement();
    }
}
