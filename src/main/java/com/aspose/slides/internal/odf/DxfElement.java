/*
 * Models a dxf element as up to seven optional children: font, numFmt, fill, alignment, border,
 * protection and extLst. readElement, reached through parseFrom, builds each known child by
 * handing the reader to that child's constructor and skips any unknown element. writeElement then
 * writes the non-null children under the ssml prefix in that fixed order, whatever order they were
 * read in. initDelegates builds delegate objects that each return a fixed identifier string; the
 * numFmt factory and the alignment, protection and extLst setters also act on this instance's
 * fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DxfElement extends OpenXmlElementBase {
    /**
     * Child local names; each name's position is the case number used in readElement, so
     * reordering this array changes which child type an element is parsed as.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] {"font", "numFmt", "fill", "alignment", "border", "protection", "extLst"});
    private FontElement font;
    private NumFmt numFmt;
    private FillProperties fill;
    private CellAlignment alignment;
    private BorderElement2 border;
    private ProtectionSettings protection;
    private ExtensionListElement2 extLst;
    private CellAlignment.CellAlignmentApplier setAlignmentDelegate;
    private ExtensionListElement2.ExtLstSetter setExtLstDelegate;
    
    public DxfElement() {
        init();
    }
    
    public DxfElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
    
    /**
     * Delegate base types that DxfsElement uses for its own dxf delegates; they declare no members
     * here.
     */
    public static abstract class DxfSetter extends com.aspose.slides.ms.System.Delegate
    {
    }
    
    public static abstract class DxfAdder extends com.aspose.slides.ms.System.Delegate
    {
    }
    /**
     * Called only through setAlignmentDelegate.apply, and it overwrites any earlier alignment.
     */
    private void setAlignment(CellAlignment value) {
        this.alignment = value;
    }
    private FontElement.AddFontDelegate addFontDelegate;
    private FontElement.SetFontDelegate setFontDelegate;
    private FillProperties.FillFactory addFillDelegate;
    private FillProperties.FillTypeHolder setFillDelegate;
    private CellAlignment.CellAlignmentBase addAlignmentDelegate;
    private BorderElement2.AddBorderSideDelegate addBorderDelegate;
    private BorderElement2.BorderDelegateBase setBorderDelegate;
    private ProtectionSettings.ElementHandler addProtectionDelegate;
    private ProtectionSettings.ElementAction setProtectionDelegate;
    private ExtensionListElement2.ExtLstAdder addExtLstDelegate;
    
    private void setProtection(ProtectionSettings value) {
        this.protection = value;
    }
    
    private void setExtLst(ExtensionListElement2 value) {
        this.extLst = value;
    }
    
    /**
     * Creates the numFmt child for the factory delegate. A second call while numFmt is already set
     * throws instead of replacing it, unlike readElement, which overwrites on a repeated numFmt.
     */
    private NumFmt addNumFmt() {
        if (numFmt != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <numFmt> element can be added.");
        }
        return numFmt = new NumFmt();
    }
    
    @Override
    protected void resetAttributes() {
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String initialName;
        initialName = reader.getLocalName();
        // readAttributes has an empty body, so any attributes on dxf are ignored.
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        
        // Each pass of the outer loop reads one node. The inner loop then returns at the matching
        // end tag, breaks on a text or other non-element node, or handles one child element.
        while (reader.read()) {
        LAB_CONTENT:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), initialName)) { return; }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break LAB_CONTENT;
                }
                // A repeated child element replaces the one read before it, so the last font, fill
                // and so on wins.
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // The child constructor parses from the reader's current position; the
                        // break after the switch then leaves the inner loop, so the outer loop
                        // reads the next node.
                        font = new FontElement(reader);
                        break;
                    case 1:
                        numFmt = new NumFmt(reader);
                        break;
                    case 2:
                        fill = new FillProperties(reader);
                        break;
                    case 3:
                        alignment = new CellAlignment(reader);
                        break;
                    case 4:
                        border = new BorderElement2(reader);
                        break;
                    case 5:
                        protection = new ProtectionSettings(reader);
                        break;
                    case 6:
                        extLst = new ExtensionListElement2(reader);
                        break;
                    default:
                        // skip already moves past the unknown element, so continue re-tests the
                        // node it lands on without calling read, which would pass over that node.
                        reader.skip();
                        // At end of input the inner loop breaks, and the outer read then returns
                        // false, ending the parse.
                        if (reader.isEof())
                        {
                            break LAB_CONTENT;
                        }
                        continue LAB_CONTENT;
                }
                break;
            }
        }
    }
    
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // Children go out in the order font, numFmt, fill, alignment, border, protection, extLst,
        // with the ssml prefix and fixed local names, so the name passed in affects only this
        // start tag.
        writer.writeStartElement(prefix, name, null);

        // A null child was never read or set and produces no element; a dxf with no children is
        // written as an empty element.
        if (font != null) {
            font.writeElement("ssml", writer, "font");
        }
        if (numFmt != null) {
            numFmt.writeElement("ssml", writer, "numFmt");
        }
        if (fill != null) {
            fill.writeElement("ssml", writer, "fill");
        }
        if (alignment != null) {
            alignment.writeElement("ssml", writer, "alignment");
        }
        if (border != null) {
            border.writeElement("ssml", writer, "border");
        }
        if (protection != null) {
            protection.writeElement("ssml", writer, "protection");
        }
        if (extLst != null) {
            extLst.writeElement("ssml", writer, "extLst");
        }
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
        // Every delegate built here returns a fixed identifier string from getDelegateId; only the
        // four that override create, apply or appendTo also act on this instance.
        addFontDelegate = new FontElement.AddFontDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.AddFontInternal()";
            }
        };
        setFontDelegate = new FontElement.SetFontDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.SetFontInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FontElementData)";
            }
        };
        // create goes through addNumFmt, so this factory throws if a numFmt already exists.
        addNumFmtDelegate = new NumFmt.Factory() {
            @Override
            public NumFmt create() {
                return addNumFmt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.AddNumFmtInternal()";
            }
        };
        setNumFmtDelegate = new NumFmt.ReadDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_NumFmtElementData)";
            }
        };
        addFillDelegate = new FillProperties.FillFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.AddFillInternal()";
            }
        };
        setFillDelegate = new FillProperties.FillTypeHolder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.SetFillInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FillElementData)";
            }
        };
        addAlignmentDelegate = new CellAlignment.CellAlignmentBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.AddAlignmentInternal()";
            }
        };
        // apply stores the given alignment through setAlignment, replacing the current one.
        setAlignmentDelegate = new CellAlignment.CellAlignmentApplier() {
            @Override
            public void apply(CellAlignment value)
            {
                DxfElement.this.setAlignment(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.SetAlignmentInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellAlignmentElementData)";
            }
        };
        addBorderDelegate = new BorderElement2.AddBorderSideDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.AddBorderInternal()";
            }
        };
        setBorderDelegate = new BorderElement2.BorderDelegateBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.SetBorderInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData)";
            }
        };
        addProtectionDelegate = new ProtectionSettings.ElementHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.AddProtectionInternal()";
            }
        };
        // apply replaces protection through setProtection.
        setProtectionDelegate = new ProtectionSettings.ElementAction() {
            @Override
            public void apply(ProtectionSettings value)
            {
                DxfElement.this.setProtection(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.SetProtectionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellProtectionElementData)";
            }
        };
        addExtLstDelegate = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.AddExtLstInternal()";
            }
        };
        // appendTo sets extLst rather than adding to it, so a later call replaces the earlier
        // list.
        setExtLstDelegate = new ExtensionListElement2.ExtLstSetter() {
            @Override
            public void appendTo(ExtensionListElement2 value)
            {
                DxfElement.this.setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };
    }
    
    /**
     * Declared after initDelegates but assigned there, like the other delegate fields.
     */
    private NumFmt.Factory addNumFmtDelegate;
    
    private NumFmt.ReadDelegate setNumFmtDelegate;
}
