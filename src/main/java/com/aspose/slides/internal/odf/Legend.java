/*
 * Reads and writes an element with three attributes, pos, align and overlay, and up to three
 * children: shape properties, text properties and an extension list. parseAttributes fills the
 * attributes from the reader; readElement then hands each known child element to its reader-taking
 * constructor and skips all others. writeElement always writes pos and writes align and overlay
 * only when they differ from their defaults. It writes the present children under the cx prefix.
 * The factory and setter delegates from initDelegates let outside code create or replace children
 * through the private add and set methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Legend extends ElementBase {
    private ShapePropertiesElement spPr;
    private TextBodyData txPr;
    private ExtensionListElement3 extLst;
    private int pos;
    private int align;
    private boolean overlay;
    /**
     * One table serves two switches: indices 0 to 2 are child element names, used by readElement,
     * and 3 to 5 are attribute names, used by parseAttributes, so reordering it shifts both.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("spPr", "txPr", "extLst", "pos", "align", "overlay");
    private ShapePropertiesElement.ShapePropertiesFactory addSpPrDelegate;
    private ShapePropertiesElement.ShapePropertiesSetter setSpPrDelegate;
    private TextBodyData.TextBodyFactory addTxPrDelegate;
    private TextBodyData.TextBodySetter setTxPrDelegate;
    private ExtensionListElement3.ExtensionListFactory addExtLstDelegate;
    private ExtensionListElement3.ExtensionListSetter setExtLstDelegate;
    /**
     * Each default is resolved once from an enumeration name through parseValue; resetAttributes
     * restores both defaults, and writeElement compares align against its default.
     */
    public static final int defaultPos =
            BoxEdge.parseValue("r");
    public static final int defaultAlign =
            AnchorPosition.parseValue("ctr");

    /**
     * These are Delegate base types for code that supplies or creates a Legend; Setter adds no
     * abstract method, while Factory requires create.
     */
    public static abstract class Setter extends Delegate {
    }

    public static abstract class Factory extends Delegate {
        public abstract Legend create();
    }

    /**
     * Creates spPr on the first call and throws if one is already present; addTxPr applies the
     * same rule to txPr.
     */
    private ShapePropertiesElement addSpPr() {
        if (spPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        } else {
            spPr = new ShapePropertiesElement();
        }

        return spPr;
    }

    private void setSpPr(ShapePropertiesElement value) {
        spPr = value;
    }

    private TextBodyData addTxPr() {
        if (txPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <txPr> element can be added.");
        } else {
            txPr = new TextBodyData();
        }

        return txPr;
    }

    private void setTxPr(TextBodyData value) {
        txPr = value;
    }

    /**
     * Replaces extLst outright, which also allows null.
     */
    private void setExtLst(ExtensionListElement3 value) {
        extLst = value;
    }

    /**
     * Restores pos and align to their defaults and overlay to false, without touching any child
     * element.
     */
    @Override
    protected void resetAttributes() {
        pos = defaultPos;
        align = defaultAlign;
        overlay = false;
    }

    /**
     * Each attribute is looked up twice: first by the name as written, and then by
     * resolveQualifiedName only if the first lookup matched none of indices 3 to 5, because a
     * match continues straight to the next attribute.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes and are passed over.
            if ("xmlns".equals(reader.getPrefix())) continue;
            switch (childNames.indexOf(reader.getName())) {
                case 3:
                    pos = BoxEdge.parseValue(reader.getValue());
                    continue;
                case 4:
                    align = AnchorPosition.parseValue(
                            reader.getValue());
                    continue;
                case 5:
                    overlay = XmlConvert.toBoolean(reader.getValue());
                    continue;
            }

            // Names at indices 0 to 2, and names not in the table, fall through both switches and
            // change nothing.
            switch (childNames.indexOf(resolveQualifiedName(reader))) {
                case 3:
                    pos = BoxEdge.parseValue(reader.getValue());
                    break;
                case 4:
                    align = AnchorPosition.parseValue(
                            reader.getValue());
                    break;
                case 5:
                    overlay = XmlConvert.toBoolean(reader.getValue());
                    break;
            }
        }

        // Moves the reader from its last attribute back to the element node, where readElement
        // next calls isEmptyElement and starts its child loop.
        reader.moveToElement();
    }

    public final int getPos() {
        return pos;
    }

    public final void setPos(int value) {
        pos = value;
    }

    public final int getAlign() {
        return align;
    }

    public final void setAlign(int value) {
        align = value;
    }

    public final boolean getOverlay() {
        return overlay;
    }

    public final void setOverlay(boolean value) {
        overlay = value;
    }

    public final ShapePropertiesElement getSpPr() {
        return spPr;
    }

    public final TextBodyData getTxPr() {
        return txPr;
    }

    public final ExtensionListElement3 getExtLst() {
        return extLst;
    }

    /**
     * Only the spPr and txPr factories and the extLst setter have getters; the other delegates are
     * used only inside this class.
     */
    public final ShapePropertiesElement.ShapePropertiesFactory getAddSpPrDelegate() {
        return addSpPrDelegate;
    }

    public final TextBodyData.TextBodyFactory getAddTxPrDelegate() {
        return addTxPrDelegate;
    }

    public final ExtensionListElement3.ExtensionListSetter getSetExtLstDelegate() {
        return setExtLstDelegate;
    }

    public Legend() {
        init();
    }

    public Legend(XmlReader xmlr) {
        parseFrom(xmlr);
    }

    @Override
    protected void readElement(XmlReader r) {
        String elemName = r.getLocalName();
        parseAttributes(r);

        if (r.isEmptyElement()) {
            return;
        }

        // The outer read advances one node, while the inner loop can examine the node that skip
        // lands on again without reading further.
        while (r.read()) {
            while (true) {
                if (r.getNodeType() == XmlReader.END_ELEMENT &&
                        StringHelper.areEqual(r.getLocalName(), elemName)) {
                    return;
                } else if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // A known child replaces any earlier child of the same name; attribute names from
                // the shared table (indices 3 to 5) never match here and are skipped like any
                // unknown element.
                switch (childNames.indexOf(r.getLocalName())) {
                    case 0:
                        spPr = new ShapePropertiesElement(r);

                        break;
                    case 1:
                        txPr = new TextBodyData(r);

                        break;
                    case 2:
                        extLst = new ExtensionListElement3(r);

                        break;
                    // skip leaves the reader on the next node, which the inner loop examines; at
                    // end of input control falls to the break below, and the outer read ends the
                    // loop.
                    default:
                        r.skip();

                        if (r.isEOF()) {
                            break;
                        }

                        // skip() already moved to the next node
                        continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String elemName) {
        // The caller's prefix is used here and no namespace is passed, so prefix resolution is
        // left to the writer.
        w.writeStartElement(prefix, elemName, null);

        // pos is written on every call, even when it equals defaultPos.
        w.writeAttribute("pos", BoxEdge.nameOf(pos));

        // align is left out both when it equals defaultAlign and when it is 0.
        if (align != defaultAlign && align != 0) {
            w.writeAttribute("align", AnchorPosition.nameOf(
                    align));
        }

        // overlay is written only when it is true; a false value is shown by leaving the attribute
        // out.
        if (overlay) {
            w.writeAttribute("overlay", overlay ? "1" : "0");
        }

        // Children are written in the fixed order spPr, txPr, extLst, each under prefix cx
        // whatever prefix was passed, and each only when present.
        if (spPr != null) {
            spPr.writeElement("cx", w, "spPr");
        }

        if (txPr != null) {
            txPr.writeElement("cx", w, "txPr");
        }

        if (extLst != null) {
            extLst.writeElement("cx", w, "extLst");
        }

        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Each delegate forwards to one private add or set method, and each reports a fixed identifier
     * string through getDelegateId.
     */
    @Override
    protected void initDelegates() {
        addSpPrDelegate =
                new ShapePropertiesElement.ShapePropertiesFactory() {
                    @Override
                    public ShapePropertiesElement create() {
                        return addSpPr();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.AddSpPrInternal()";
                    }
                };

        setSpPrDelegate =
                new ShapePropertiesElement.ShapePropertiesSetter() {
                    @Override
                    public void apply(ShapePropertiesElement value) {
                        setSpPr(value);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
                    }
                };

        addTxPrDelegate =
                new TextBodyData.TextBodyFactory() {
                    @Override
                    public TextBodyData create() {
                        return addTxPr();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.AddTxPrInternal()";
                    }
                };

        setTxPrDelegate =
                new TextBodyData.TextBodySetter() {
                    @Override
                    public void apply(TextBodyData value) {
                        setTxPr(value);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
                    }
                };

        addExtLstDelegate =
                new ExtensionListElement3.ExtensionListFactory() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.AddExtLstInternal()";
                    }
                };

        setExtLstDelegate =
                new ExtensionListElement3.ExtensionListSetter() {
                    @Override
                    public void accept(ExtensionListElement3 value) {
                        setExtLst(value);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
                    }
                };
    }
}
