/*
 * Holds one DrawingML theme element: an optional name attribute, a themeElements child that is
 * written unconditionally, and four optional children (objectDefaults, extraClrSchemeLst,
 * custClrLst, extLst). readElement fills the fields from an XmlReader placed on the element. It
 * builds each known child with that child's own reader constructor and skips unknown elements.
 * writeElement writes the fields back in a fixed order inside an element in the DrawingML main
 * namespace. The delegates made in initDelegates let other code add or set children on this
 * instance, and the adders allow each optional list only once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThemeElementData extends ElementBase {
    public ThemeElementData() {
        init();
    }

    public ThemeElementData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The positions in this table are what the switches use: 0 to 4 pick the child elements in
     * readElement, and 5 matches the name attribute in readAttributes. Reordering or inserting
     * entries therefore changes which field each name fills.
     */
    private static final AttributeNameTable childTags
            = new AttributeNameTable("themeElements", "objectDefaults",
            "extraClrSchemeLst", "custClrLst", "extLst", "name");

    private String name;
    private BaseStyles themeElements;
    private ObjectDefaultsElementData objectDefaults;
    private ExtraColorSchemeList extraClrSchemeLst;
    private CustomColorListData custClrLst;
    private ExtensionList extLst;

    /**
     * The parameter's static type is the raw-XML keeper, so the cast throws ClassCastException for
     * any value that is not an ObjectDefaultsElementData.
     */
    private void setObjectDefaults(UnsupportedOuterXmlElementData value) {
        this.objectDefaults = (ObjectDefaultsElementData) value;
    }

    private void setCustClrLst(CustomColorListData value) {
        this.custClrLst = value;
    }

    /**
     * The cast throws ClassCastException for any EffectNode that is not an ExtensionList.
     */
    private void setExtLst(EffectNode node) {
        this.extLst = (ExtensionList) node;
    }

    /**
     * Walks every attribute of the current element and keeps the value of the last one that
     * matches name. Namespace declarations (prefix xmlns) are passed over, so they never end up in
     * name.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // A match on the raw attribute name is tried first. Otherwise the name returned by
            // resolveQualifiedName gets a second lookup, so an attribute whose raw name misses can
            // still match after resolution.
            switch (childTags.lookup(reader.getName())) {
                case 5:
                    name = reader.getValue();
                    break;
                default:
                    if (childTags.lookup(resolveQualifiedName(reader)) == 5) {
                        name = reader.getValue();
                        break;
                    }
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element itself. readElement needs
        // that position before it checks isEmptyElement and reads the children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // The empty string is the "no name" state, because writeElement leaves the name attribute
        // out when name equals it.
        name = "";
    }

    @Override
    protected void initChildren() {
        // Gives themeElements an empty BaseStyles. writeElement calls it with no null check,
        // unlike the four optional children.
        themeElements = new BaseStyles();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The local name is captured before the reader moves on, because comparing END_ELEMENT
        // names against it is how the loop recognises this element's own end tag.
        String outertag = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag, so returning here keeps the loop
        // from reading into the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            do {
                // the outer element's end tag ends the read
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        StringHelper.equals(reader.getLocalName(), outertag)) {
                    return;
                }
                // Text, whitespace and other non-element nodes break out to the outer while, whose
                // read() moves past them.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each known child is parsed by its class's reader constructor. A second
                // occurrence of the same child replaces the earlier object instead of throwing, as
                // the adders do.
                switch (childTags.lookup(reader.getLocalName())) {
                    case 0:
                        themeElements = new BaseStyles(reader);
                        break;
                    case 1:
                        objectDefaults = new ObjectDefaultsElementData(reader);
                        break;
                    case 2:
                        extraClrSchemeLst = new ExtraColorSchemeList(reader);
                        break;
                    case 3:
                        custClrLst = new CustomColorListData(reader);
                        break;
                    case 4:
                        extLst = new ExtensionList(reader);
                        break;
                    // skip() has already moved the reader past the unknown element. So continue
                    // goes straight to the isEof test and re-examines the node the reader landed
                    // on, rather than calling read() and stepping over it.
                    default:
                        reader.skip();
                        continue;
                }
                break;
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initDelegates() {
        // Each delegate that overrides create, createInstance, set, append or apply routes to this
        // instance's private add or set method. The once-only checks and casts in those methods
        // therefore apply to calls made through the getters too.
        objectDefaultsAdder = new UnsupportedOuterXmlElementData.Adder() {
            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.AddObjectDefaultsInternal()";
            }
        };
        objectDefaultsSetter = new UnsupportedOuterXmlElementData.Setter() {
            @Override
            public void set(UnsupportedOuterXmlElementData x) {
                setObjectDefaults(x);
            }

            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.SetObjectDefaultsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
            }
        };
        extraClrSchemeAdder = new ExtraColorSchemeList.Factory() {
            @Override
            public ExtraColorSchemeList createInstance() {
                return addExtraClrSchemeLst();
            }

            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.AddExtraClrSchemeLstInternal()";
            }
        };
        extraClrSchemeSetter = new ExtraColorSchemeList.Appender() {
            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.SetExtraClrSchemeLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeListElementData)";
            }
        };
        custClrLstAdder = new CustomColorListData.CustomColorListCreator() {
            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.AddCustClrLstInternal()";
            }
        };
        custClrLstSetter = new CustomColorListData.CustomColorListAppender() {
            @Override
            public void append(CustomColorListData customColorList) {
                setCustClrLst(customColorList);
            }

            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.SetCustClrLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomColorListElementData)";
            }
        };
        extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode params) {
                setExtLst(params);
            }

            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    private UnsupportedOuterXmlElementData.Adder objectDefaultsAdder;
    private UnsupportedOuterXmlElementData.Setter objectDefaultsSetter;
    private ExtraColorSchemeList.Factory extraClrSchemeAdder;
    private ExtraColorSchemeList.Appender extraClrSchemeSetter;
    private CustomColorListData.CustomColorListCreator custClrLstAdder;
    private CustomColorListData.CustomColorListAppender custClrLstSetter;
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    public final BaseStyles getThemeElements() {
        return themeElements;
    }

    public final ObjectDefaultsElementData getObjectDefaults() {
        return objectDefaults;
    }

    public final UnsupportedOuterXmlElementData.Setter getObjectDefaultsSetter() {
        return objectDefaultsSetter;
    }

    public final ExtraColorSchemeList getExtraClrSchemeLst() {
        return extraClrSchemeLst;
    }

    public final ExtraColorSchemeList.Factory getExtraClrSchemeAdder() {
        return extraClrSchemeAdder;
    }

    public final CustomColorListData getCustClrLst() {
        return custClrLst;
    }

    public final CustomColorListData.CustomColorListAppender getCustClrLstSetter() {
        return custClrLstSetter;
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * Creates the list only when none is held yet, and stores and returns it for the caller to
     * fill. For example, after reading a theme that had an <extraClrSchemeLst> child, the very
     * first call already throws.
     */
    private ExtraColorSchemeList addExtraClrSchemeLst() {
        if (extraClrSchemeLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extraClrSchemeLst> element can be added.");
        }
        extraClrSchemeLst = new ExtraColorSchemeList();
        return extraClrSchemeLst;

    }

    /**
     * Follows the same once-only rule for extLst, storing a new ExtensionList and returning it for
     * the caller to fill.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionList();
        return extLst;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // The prefix argument is ignored: the element is always written with prefix a in the
        // DrawingML main namespace. The relationships namespace is declared as r only when the
        // writer has no prefix bound to it yet, so nested writes do not repeat the declaration.
        writer.writeStartElement("a", localName, "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        if (!"".equals(name)) {
            writer.writeAttribute("name", name);
        }
        // Children go out in this fixed order whatever order they were read in, and optional
        // children that are null are left out.
        themeElements.writeElement("a", writer, "themeElements");
        if (objectDefaults != null) {
            objectDefaults.writeElement("a", writer, "objectDefaults");
        }
        if (extraClrSchemeLst != null) {
            extraClrSchemeLst.writeElement("a", writer, "extraClrSchemeLst");
        }
        if (custClrLst != null) {
            custClrLst.writeElement("a", writer, "custClrLst");
        }
        if (extLst != null) {
            extLst.writeElement("a", writer, "extLst");
        }
        writer.writeEndElement();
    }
}
