/*
 * Reads and writes a diagram layout definition element. The reader constructor calls parseFrom,
 * which reads the element's attributes and child elements from an XmlReader into fields;
 * writeElement serializes those fields back under the dgm prefix. Reading and writing share one
 * AttributeNameTable: its first eight entries are child element names and its last three are
 * attribute names, so every switch index lines up with that list. resetAttributes sets the
 * defaults that writeElement compares against to decide which attributes to leave out.
 * initChildren supplies the one child that writeElement writes without a null check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DgmLayoutDefElement extends OpenXmlElementBase {
    /**
     * Empty after resetAttributes, and writeElement writes it only when it is non-empty.
     */
    private String uniqueId;
    private ExtensionList extLst;
    private LayoutNodeElementData layoutNode;
    private CategoriesElementData catLst;
    /**
     * Reset to the diagram namespace string, and writeElement leaves the attribute out while it
     * still equals that same string.
     */
    private String minVer;
    private String defStyle;
    /**
     * Both lists are created fresh in resetAttributes, and readElement appends one entry per title
     * or desc child in document order.
     */
    private List<LanguageElement> titles;
    private List<LangElement> descs;
    private SampleDataElement styleData;
    private SampleDataElement clrData;
    private SampleDataElement sampleData;
    /**
     * Position in this table drives every switch below. Positions 0 to 7 are child element local
     * names and 8 to 10 are attributes, so an attribute named uniqueId gives 8. An attribute that
     * happens to be named title gives 0, matches no attribute case in either lookup, and is
     * ignored.
     */
    private static final AttributeNameTable attributeNames
        = new AttributeNameTable("title", "desc", "catLst", "sampData", "styleData", "clrData", "layoutNode", "extLst",
           "uniqueId", "minVer", "defStyle");

    public DgmLayoutDefElement() {
        init();
    }

    public DgmLayoutDefElement(XmlReader xmlTextReader) {
        parseFrom(xmlTextReader);
    }

    /**
     * Creates the single extension list on demand. A second call while extLst is already set
     * throws instead of replacing the existing list. It is reached through addExtLstDelegate.
     */
    private EffectNode createExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extLst = new ExtensionList();
    }

    /**
     * The cast fails for any EffectNode that is not an ExtensionList, and a null argument clears
     * the field.
     */
    private void setExtLst(EffectNode extensionList) {
        extLst = (ExtensionList)extensionList;
    }

    /**
     * Walks every attribute of the current element and skips namespace declarations that carry the
     * xmlns prefix. The name as written is tried first. If it is not uniqueId, minVer or defStyle,
     * the name is resolved against its namespace and looked up again, so a differently prefixed
     * attribute still lands in the right field. Names unknown to both lookups are ignored.
     */
    private void parseAttributes(XmlReader xmlTextReader) {
        while (xmlTextReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlTextReader.getPrefix())) {
                continue;
            }

            switch (attributeNames.indexOf(xmlTextReader.getName())) {
                case 8:
                    uniqueId = xmlTextReader.getValue();
                    break;

                case 9:
                    minVer = xmlTextReader.getValue();
                    break;

                case 10:
                    defStyle = xmlTextReader.getValue();
                    break;

                default:
                    // retry with the name resolved against its namespace
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlTextReader))) {
                        case 8:
                            uniqueId = xmlTextReader.getValue();
                            break;

                        case 9:
                            minVer = xmlTextReader.getValue();
                            break;

                        case 10:
                            defStyle = xmlTextReader.getValue();
                            break;
                    }

                    break;
            }
        }

        // Returns the reader from the attribute list to the element node, so readElement can test
        // isEmptyElement and go on to read the children.
        xmlTextReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These defaults double as the omission tests in writeElement, and the child lists start
        // empty so that parsing can append to them.
        uniqueId = "";
        minVer =
            "http://schemas.openxmlformats.org/drawingml/2006/diagram";
        defStyle = "";
        titles = new List<LanguageElement>();
        descs = new List<LangElement>();
    }

    @Override
    protected void readElement(XmlReader xmlTextReader) {
        // Kept so the loop stops at the end tag of this element and not at one belonging to a
        // child.
        String elementName = xmlTextReader.getLocalName();
        parseAttributes(xmlTextReader);
        // A self-closing element has no children and no end tag to wait for.
        if (xmlTextReader.isEmptyElement()) {
            return;
        }

        // The outer loop advances the reader. The inner loop lets the default case examine the
        // node that skip() has already moved to, without reading past it. A known child is handed
        // to its own parser, and the break after the switch then returns to the outer read.
        // Non-element nodes such as text or whitespace also break out to the next read.
        while (xmlTextReader.read()) {
            while (true) {
                if (xmlTextReader.getNodeType() == XmlReader.END_ELEMENT) {
                    // Only an end tag whose local name matches this element's ends parsing; any
                    // other end tag falls through to the next read.
                    if (StringExtensions.areEqual(xmlTextReader.getLocalName(), elementName)) {
                        return;
                    }
                }

                if (xmlTextReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Children are matched by local name only, so their prefix does not matter. A
                // repeated catLst, sampData, styleData, clrData, layoutNode or extLst replaces the
                // earlier one, while title and desc entries accumulate.
                switch (attributeNames.indexOf(xmlTextReader.getLocalName())) {
                    case 0:
                        final LanguageElement languageElement = new LanguageElement(xmlTextReader);
                        titles.addItem(languageElement);
                        break;

                    case 1:
                        final LangElement langElement = new LangElement(xmlTextReader);
                        descs.addItem(langElement);
                        break;

                    case 2:
                        catLst = new CategoriesElementData(xmlTextReader);
                        break;

                    case 3:
                        sampleData = new SampleDataElement(xmlTextReader);
                        break;

                    case 4:
                        styleData = new SampleDataElement(xmlTextReader);
                        break;

                    case 5:
                        clrData = new SampleDataElement(xmlTextReader);
                        break;

                    case 6:
                        layoutNode = new LayoutNodeElementData(xmlTextReader);
                        break;

                    case 7:
                        extLst = new ExtensionList(xmlTextReader);
                        break;

                    default:
                        // skipping already moves to the next node, so examine it without reading
                        xmlTextReader.skip();
                        // At end of input, this break leaves the switch and the break after it
                        // leaves the inner loop; read() then finds nothing more and the outer loop
                        // ends.
                        if (xmlTextReader.isEof()) {
                            break;
                        }
                        continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlTextWriter, String localName) {
        // The prefix argument is not used, so the element always gets the dgm prefix and the
        // diagram namespace whatever the caller passes.
        xmlTextWriter.writeStartElement("dgm", localName, "http://schemas.openxmlformats.org/drawingml/2006/diagram");
        // Each namespace is declared on this element only when the writer has no prefix bound to
        // it yet, so a declaration from an enclosing element is reused rather than repeated.
        if (xmlTextWriter.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
            xmlTextWriter.writeNamespacedAttribute("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }

        if (xmlTextWriter
            .lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships")
            == null) {
            xmlTextWriter.writeNamespacedAttribute("xmlns", "r", null,
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        if (xmlTextWriter.lookupPrefix(
            "http://schemas.openxmlformats.org/officeDocument/2006/math") == null) {
            xmlTextWriter.writeNamespacedAttribute("xmlns", "m", null,
                "http://schemas.openxmlformats.org/officeDocument/2006/math");
        }

        if (xmlTextWriter
            .lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main")
            == null) {
            xmlTextWriter.writeNamespacedAttribute("xmlns", "w", null,
                "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
        }

        if (xmlTextWriter.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null) {
            xmlTextWriter.writeNamespacedAttribute("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
        }

        if (xmlTextWriter
            .lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing")
            == null) {
            xmlTextWriter.writeNamespacedAttribute("xmlns", "wp", null,
                "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
        }

        if (xmlTextWriter
            .lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null) {
            xmlTextWriter.writeNamespacedAttribute("xmlns", "a14", null,
                "http://schemas.microsoft.com/office/drawing/2010/main");
        }

        // Attributes equal to their resetAttributes defaults are left out. For example, an empty
        // uniqueId writes nothing, while any other value is written as given.
        if (!"".equals(uniqueId)) {
            xmlTextWriter.writeAttributeString("uniqueId", uniqueId);
        }

        if (!"http://schemas.openxmlformats.org/drawingml/2006/diagram".equals(minVer)) {
            xmlTextWriter.writeAttributeString("minVer", minVer);
        }

        if (!"".equals(defStyle)) {
            xmlTextWriter.writeAttributeString("defStyle", defStyle);
        }

        // Children are written in a fixed order (titles, descs, catLst, sampData, styleData,
        // clrData, layoutNode, extLst), whatever order they were read in.
        Iterator<LanguageElement> titleIterator = titles.iterator();
        try {
            while (titleIterator.hasNext()) {
                final LanguageElement languageElement = titleIterator.next();
                languageElement.writeElement("dgm", xmlTextWriter, "title");
            }
        } finally {
            // Disposes the iterator when it implements IDisposable, inside finally so this also
            // runs when a child write throws.
            if (TypeCheck.isInstanceOf(titleIterator, IDisposable.class)) {
                ((IDisposable) titleIterator).dispose();
            }
        }

        Iterator<LangElement> descIterator = descs.iterator();
        try {
            while (descIterator.hasNext()) {
                final LangElement langElement = descIterator.next();
                langElement.writeElement("dgm", xmlTextWriter, "desc");
            }
        } finally {
            if (TypeCheck.isInstanceOf(descIterator, IDisposable.class)) {
                ((IDisposable) descIterator).dispose();
            }
        }

        if (catLst != null) {
            catLst.writeElement("dgm", xmlTextWriter, "catLst");
        }

        if (sampleData != null) {
            sampleData.writeElement("dgm", xmlTextWriter, "sampData");
        }

        if (styleData != null) {
            styleData.writeElement("dgm", xmlTextWriter, "styleData");
        }

        if (clrData != null) {
            clrData.writeElement("dgm", xmlTextWriter, "clrData");
        }

        // Written without a null check, unlike the optional children around it, so layoutNode must
        // be set before writing; initChildren supplies an empty one.
        layoutNode.writeElement("dgm", xmlTextWriter, "layoutNode");
        if (extLst != null) {
            extLst.writeElement("dgm", xmlTextWriter, "extLst");
        }

        xmlTextWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Gives the element the one child that writeElement always writes.
        layoutNode = new LayoutNodeElementData();
    }

    /**
     * Each pair holds an add operation and a set or append operation for one child kind, as
     * objects carrying a string id; initDelegates assigns all of them.
     */
    private LanguageElement.Factory addTitleDelegate;
    private LanguageElement.Setter appendTitleDelegate;
    private LangElement.Factory addDescDelegate;
    private LangElement.Setter appendDescDelegate;
    private CategoriesElementData.CatFactory addCatLstDelegate;
    private CategoriesElementData.CatAppender setCatLstDelegate;
    private SampleDataElement.Factory addSampDataDelegate;
    private SampleDataElement.Setter setSampDataDelegate;
    private SampleDataElement.Factory addStyleDataDelegate;
    private SampleDataElement.Setter setStyleDataDelegate;
    private SampleDataElement.Factory addClrDataDelegate;
    private SampleDataElement.Setter setClrDataDelegate;
    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;

    @Override
    protected void initDelegates() {
        // Most delegates here override only getDelegateId; the extension-list pair at the end also
        // implements create and apply.
        addTitleDelegate = new LanguageElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.AddTitleInternal()";
            }
        };
        appendTitleDelegate = new LanguageElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.AppendTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_NameElementData)";
            }
        };
        addDescDelegate = new LangElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.AddDescInternal()";
            }
        };
        appendDescDelegate = new LangElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.AppendDescInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DescriptionElementData)";
            }
        };
        addCatLstDelegate = new CategoriesElementData.CatFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.AddCatLstInternal()";
            }
        };
        setCatLstDelegate = new CategoriesElementData.CatAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.SetCatLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CategoriesElementData)";
            }
        };
        addSampDataDelegate = new SampleDataElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.AddSampDataInternal()";
            }
        };
        setSampDataDelegate = new SampleDataElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.SetSampDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SampleDataElementData)";
            }
        };
        addStyleDataDelegate = new SampleDataElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.AddStyleDataInternal()";
            }
        };
        setStyleDataDelegate = new SampleDataElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.SetStyleDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SampleDataElementData)";
            }
        };
        addClrDataDelegate = new SampleDataElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.AddClrDataInternal()";
            }
        };
        setClrDataDelegate = new SampleDataElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.SetClrDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SampleDataElementData)";
            }
        };
        addExtLstDelegate = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                // Goes through createExtLst, so creating a second extension list through this
                // delegate throws.
                return DgmLayoutDefElement.this.createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                // Goes through setExtLst and is therefore subject to its ExtensionList cast.
                DgmLayoutDefElement.this.setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.LayoutDefElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Empty string unless a uniqueId attribute was read or the field was otherwise set.
     */
    public final String getUniqueId() {
        return uniqueId;
    }

    /**
     * Null when no catLst child was read. The stored object itself is returned, so changes made
     * through it show up in writeElement output.
     */
    public final CategoriesElementData getCatLst() {
        return catLst;
    }

    /**
     * Returns the stored child itself, so edits to it are what writeElement later writes.
     */
    public final LayoutNodeElementData getLayoutNode() {
        return layoutNode;
    }
}
