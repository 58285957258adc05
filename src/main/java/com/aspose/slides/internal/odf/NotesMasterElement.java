/*
 * Models a notes-master element with five children: cSld, clrMap, hf, notesStyle and extLst. It
 * parses them from an XmlReader into fields, exposes getters, and writes them back under the p
 * prefix. A new instance from the no-argument constructor gets a default common slide data and
 * color map through initChildren. The other three children stay null until they are parsed, added
 * through an adder delegate or assigned through a setter delegate. The adders refuse to create a
 * second copy of a child, and writeElement emits the optional children only when they are
 * non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NotesMasterElement extends OpenXmlElementBase {
    /**
     * commonSlideData and colorMap are written without a null check, so they must be non-null
     * before writeElement runs; the other three are optional and skipped when null.
     */
    private CommonSlideData commonSlideData;
    private ColorMappingElement colorMap;
    private HeaderFooter headerFooter;
    private TextListStyle notesStyle;
    private ExtensionListModifyElement extLst;

    public final CommonSlideData getCommonSlideData() {
        return commonSlideData;
    }
    
    public final ColorMappingElement getColorMap() {
        return colorMap;
    }
    
    public final HeaderFooter getHeaderFooter() {
        return headerFooter;
    }
    
    public final TextListStyle getNotesStyle() {
        return notesStyle;
    }
    
    /**
     * Returns the extension list typed as its EffectNode base.
     */
    public final EffectNode getExtLst() {
        return extLst;
    }
    
    /**
     * The index order drives the switch in readElement: 0 cSld, 1 clrMap, 2 hf, 3 notesStyle, 4
     * extLst.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("cSld", "clrMap", "hf", "notesStyle", 
            "extLst");
    
    @Override
    protected void initChildren() {
        // Defaults for the two children that writeElement always emits.
        commonSlideData = new CommonSlideData();
        colorMap = new ColorMappingElement();
    }
    
    private HeaderFooter.SetExtLstDelegate hfSetter;

    /**
     * Builds the delegate objects that hand out add and set operations on this element's children;
     * each getDelegateId returns a fixed identifier string for its delegate.
     */
    @Override
    protected void initDelegates() {
        // Adder that creates the hf child through addHeaderFooter, so a second call throws.
        hfAdder = new HeaderFooter.AddExtLstDelegate() {
            @Override
            public HeaderFooter invoke() {
                return addHeaderFooter();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.AddHfInternal()";
            }
        };

        hfSetter = new HeaderFooter.SetExtLstDelegate() {
            @Override
            public void apply(HeaderFooter headerFooter) {
                setHeaderFooter(headerFooter);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.SetHfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData)";
            }
        };

        notesStyleAdder = new TextListStyle.ElementAdder() {
            @Override
            public TextListStyle create() {
                return addNotesStyle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.AddNotesStyleInternal()";
            }
        };

        notesStyleSetter = new TextListStyle.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.SetNotesStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData)";
            }
        };

        // Adder for extLst; creation goes through addExtLst and is limited to one.
        extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.AddExtLstInternal()";
            }
        };

        // Setter for extLst; setExtLst casts the node, so it must be an
        // ExtensionListModifyElement.
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode node) {
                setExtLst(node);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public NotesMasterElement() {
        init();
    }
    
    public NotesMasterElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
    }

    /**
     * Reads no attributes and leaves the reader position unchanged.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is kept so the loop stops at this element's own end tag rather than at a
        // child's.
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) return;
        // The outer read() advances one node. The inner loop examines the current node and returns
        // at the matching end tag. It goes back for another read() on text or other non-element
        // nodes, and it dispatches child elements by name.
        while (reader.read()) {
            childLoop:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), elementName)) return;
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                int index = childNames.indexOf(reader.getName());
                switch (index) {
                    case 0:
                        // The child constructor reads the child from the reader, and breaking to
                        // childLoop then lets the outer read() move to the following node. A
                        // repeated child replaces the earlier one.
                        commonSlideData = new CommonSlideData(reader);
                        break childLoop;
                    case 1:
                        colorMap = new ColorMappingElement(reader);
                        break childLoop;
                    case 2:
                        headerFooter = new HeaderFooter(reader);
                        break childLoop;
                    case 3:
                        notesStyle = new TextListStyle(reader);
                        break childLoop;
                    case 4:
                        extLst = new ExtensionListModifyElement(reader);
                        break childLoop;
                    default:
                        // Unknown children are skipped. skip() already positions the reader on the
                        // next node, so the inner loop re-examines it without calling read(),
                        // which would pass over that node. At end of input the loop exits and
                        // read() returns false.
                        reader.skip();
                        if (reader.isEOF()) break childLoop;
                        break;
                }
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        // The ns argument is not used; the element is always written with prefix p and the
        // presentationml namespace.
        writer.writeStartElement("p", name, "http://schemas.openxmlformats.org/presentationml/2006/main");
        // Each prefix is declared only when lookupPrefix finds no binding for its namespace, so an
        // ancestor's declaration is reused instead of repeated.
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

        // Children are written in the same order as the name table, and the optional ones only
        // when set.
        commonSlideData.writeElement("p", writer, "cSld");
        colorMap.writeElement("p", writer, "clrMap");
        if (headerFooter != null) {
            headerFooter.writeElement("p", writer, "hf");
        }
        if (notesStyle != null) {
            notesStyle.writeElement("p", writer, "notesStyle");
        }
        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }

        writer.writeEndElement();
    }
    
    /**
     * Creates and stores a new hf child, throwing if one is already present so the element never
     * carries two.
     */
    private HeaderFooter addHeaderFooter() {
        if (headerFooter != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <hf> element can be added.");
        }

        headerFooter = new HeaderFooter();
        return headerFooter;
    }

    /**
     * Replaces the hf child without the single-instance check; passing null clears it.
     */
    private void setHeaderFooter(HeaderFooter headerFooter) {
        this.headerFooter = headerFooter;
    }

    private HeaderFooter.AddExtLstDelegate hfAdder;
    private TextListStyle.ElementAdder notesStyleAdder;

    public final HeaderFooter.SetExtLstDelegate getHfSetter() {
        return hfSetter;
    }

    /**
     * Applies the same one-instance rule as addHeaderFooter, to notesStyle.
     */
    private TextListStyle addNotesStyle() {
        if (notesStyle != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <notesStyle> element can be added.");
        }

        notesStyle = new TextListStyle();
        return notesStyle;
    }

    public final TextListStyle.ElementAdder getNotesStyleAdder() {
        return notesStyleAdder;
    }

    private TextListStyle.ElementSetter notesStyleSetter;

    private EffectNode.EffectNodeFactory extLstAdder;

    /**
     * Applies the same one-instance rule to extLst.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionListModifyElement();
        return extLst;
    }

    private EffectNode.EffectNodeSetter extLstSetter;

    /**
     * A node of any other EffectNode type causes a ClassCastException; passing null clears the
     * extension list.
     */
    private void setExtLst(EffectNode node) {
        extLst = (ExtensionListModifyElement) node;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }
}
