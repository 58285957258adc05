/*
 * Reads and writes a PresentationML element that can hold four children: common slide data, a
 * color mapping, header/footer settings and an extension list. readElement sends each child
 * element, by its local name, to the matching class's reader-taking constructor and skips any
 * other element. writeElement emits the element under prefix p and declares each supporting
 * namespace prefix the writer cannot already resolve. It then writes cSld and clrMap every time,
 * and hf and extLst only when present. The delegates built in initDelegates let other code create
 * or replace hf and extLst through the private add and set methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HandoutMaster extends ElementBase {
    private CommonSlideData cSld;
    private ColorMappingElement clrMap;
    private HeaderFooter hf;
    private ExtensionListModifyElement extLst;
    /**
     * The index that indexOf returns is the case number readElement switches on, so this order
     * must match those cases: 0 cSld, 1 clrMap, 2 hf, 3 extLst.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("cSld", "clrMap", "hf", "extLst");
    /**
     * These four delegates, filled in by initDelegates, route to addHf/setHf and
     * addExtLst/setExtLst; of them, only the two setter delegates have public getters.
     */
    private HeaderFooter.AddExtLstDelegate addHfDelegate;
    private HeaderFooter.SetExtLstDelegate setHfDelegate;
    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;

    /**
     * Creates hf on demand and throws if hf is already set, so this route attaches at most one
     * header/footer; setHf and readElement can still replace it.
     */
    private HeaderFooter addHf() {
        if (hf != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <hf> element can be added.");
        } else {
            hf = new HeaderFooter();
        }

        return hf;
    }

    private void setHf(HeaderFooter value) {
        hf = value;
    }

    /**
     * Applies the same one-time rule as addHf to the extension list and returns the new
     * ExtensionListModifyElement typed as its EffectNode base.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        } else {
            extLst = new ExtensionListModifyElement();
        }

        return extLst;
    }

    /**
     * The value must be null or an ExtensionListModifyElement, because any other EffectNode
     * subtype fails this cast with a ClassCastException.
     */
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionListModifyElement) value;
    }

    /**
     * The element has no attributes of its own, so there is nothing to reset here or to parse in
     * parseAttributes.
     */
    @Override
    protected void resetAttributes() {
    }

    private void parseAttributes(XmlReader reader) {
    }

    public final CommonSlideData getCSld() {
        return cSld;
    }

    public final ColorMappingElement getClrMap() {
        return clrMap;
    }

    public final HeaderFooter getHf() {
        return hf;
    }

    public final HeaderFooter.SetExtLstDelegate getSetHfDelegate() {
        return setHfDelegate;
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    public final EffectNode.EffectNodeSetter getSetExtLstDelegate() {
        return setExtLstDelegate;
    }

    public HandoutMaster() {
        init();
    }

    public HandoutMaster(XmlReader xmlr) {
        parseFrom(xmlr);
    }

    @Override
    protected void readElement(XmlReader r) {
        // The element's own local name is kept so the loop can recognise its end tag and stop
        // there.
        String elemName = r.getLocalName();
        parseAttributes(r);

        // A self-closing element has no children and no end tag, so reading ends right after the
        // attributes.
        if (r.isEmptyElement()) {
            return;
        }

        // The outer read advances one node; the inner loop examines the current node, and it can
        // examine a node again without reading when skip has already moved the reader.
        while (r.read()) {
            while (true) {
                if (r.getNodeType() == XmlReader.END_ELEMENT &&
                        StringHelper.areEqual(r.getLocalName(), elemName)) {
                    return;
                } else if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // A repeated child simply replaces the earlier one, because unlike addHf and
                // addExtLst no one-instance check is made here.
                switch (childNames.indexOf(r.getLocalName())) {
                    case 0:
                        cSld = new CommonSlideData(r);

                        break;
                    case 1:
                        clrMap = new ColorMappingElement(r);

                        break;
                    case 2:
                        hf = new HeaderFooter(r);

                        break;
                    case 3:
                        extLst = new ExtensionListModifyElement(r);

                        break;
                    // Skips an unknown child whole; at end of input the break leaves the switch
                    // and reaches the inner-loop exit, so the outer read can end the loop.
                    default:
                        r.skip();

                        if (r.isEOF()) {
                            break;
                        }

                        // skip() already moved to the next node
                        continue;
                }

                // This line is reached after a known child was parsed, or when input ended, and it
                // leaves the inner loop so the outer read moves on.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String elemName) {

        // The prefix argument is not used; the element is always written with prefix p in the
        // PresentationML namespace.
        w.writeStartElement("p", elemName, "http://schemas.openxmlformats.org/presentationml/2006/main");

        // Each namespace is declared only when the writer has no prefix for it yet, so a namespace
        // already in scope from an enclosing element is not declared again.
        if (w.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
            w.writePrefixedAttribute("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }

        if (w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            w.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        if (w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null) {
            w.writePrefixedAttribute("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
        }

        if (w.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null) {
            w.writePrefixedAttribute("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
        }

        if (w.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null) {
            w.writePrefixedAttribute("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
        }

        if (w.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null) {
            w.writePrefixedAttribute("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
        }

        if (w.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null) {
            w.writePrefixedAttribute("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
        }

        if (w.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null) {
            w.writePrefixedAttribute("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006");
        }

        if (w.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2010/main") == null) {
            w.writePrefixedAttribute("xmlns", "p14", null, "http://schemas.microsoft.com/office/powerpoint/2010/main");
        }

        // cSld and clrMap are written first and without null checks, ahead of the optional hf and
        // extLst, so the child order is fixed.
        cSld.writeElement("p", w, "cSld");
        clrMap.writeElement("p", w, "clrMap");

        if (hf != null) {
            hf.writeElement("p", w, "hf");
        }

        if (extLst != null) {
            extLst.writeElement("p", w, "extLst");
        }

        w.writeEndElement();
    }

    /**
     * Only the two children that writeElement uses without a null check are created here; hf and
     * extLst start out absent.
     */
    @Override
    protected void initChildren() {
        cSld = new CommonSlideData();
        clrMap = new ColorMappingElement();
    }

    /**
     * Each delegate wraps one private add or set method and reports a fixed identifier string
     * through getDelegateId.
     */
    @Override
    protected void initDelegates() {
        addHfDelegate =
                new HeaderFooter.AddExtLstDelegate() {
                    @Override
                    public HeaderFooter invoke() {
                        return addHf();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.HandoutMasterElementData.AddHfInternal()";
                    }
                };

        setHfDelegate =
                new HeaderFooter.SetExtLstDelegate() {
                    @Override
                    public void apply(HeaderFooter value) {
                        setHf(value);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.HandoutMasterElementData.SetHfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData)";
                    }
                };

        addExtLstDelegate =
                new EffectNode.EffectNodeFactory() {
                    @Override
                    public EffectNode create() {
                        return addExtLst();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.HandoutMasterElementData.AddExtLstInternal()";
                    }
                };

        setExtLstDelegate =
                new EffectNode.EffectNodeSetter() {
                    @Override
                    public void apply(EffectNode value) {
                        setExtLst(value);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.HandoutMasterElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
                    }
                };
    }
}
