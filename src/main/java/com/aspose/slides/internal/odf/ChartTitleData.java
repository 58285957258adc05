/*
 * Holds one chart title element: the pos, align and overlay attributes plus at most one each of
 * the tx, spPr, txPr and extLst children. It reads them from an XmlReader and writes them back
 * through an XmlWriter. readAttributes fills the three attribute fields, and readElement walks the
 * child nodes and builds each known child from the same reader. writeElement emits only attributes
 * that differ from their defaults, then the children in a fixed order. The delegates built in
 * initDelegates route outside callers to the private add and set methods, and an add fails if that
 * child already exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartTitleData extends ElementBase {

    /**
     * Delegate type whose create returns a chart title instance.
     */
    public static abstract class ChartTitleFactory extends Delegate {
        public abstract ChartTitleData create();
    }

    public static abstract class ChartTitleBase extends Delegate {
    }

    /**
     * These are the values resetAttributes restores. writeElement compares against them and omits
     * pos or align when they match, so a title read with pos="t" is written back without a pos
     * attribute.
     */
    public static final int defaultPos = BoxEdge.parseValue("t");
    public static final int defaultAlign = AnchorPosition.parseValue("ctr");
    /**
     * One table serves both children and attributes: indices 0 to 3 are tx, spPr, txPr and extLst,
     * and 4 to 6 are pos, align and overlay. That is why readAttributes handles only cases 4 to 6
     * and readElement only cases 0 to 3.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("tx", "spPr", "txPr", "extLst", "pos", "align", "overlay");

    private int pos;
    private int align;
    private boolean overlay;
    private TextElementData tx;
    private TextElementData.ContentFactory txAdder;
    private ShapePropertiesElement spPr;
    private ShapePropertiesElement.ShapePropertiesFactory spPrAdder;
    private TextBodyData txPr;
    private TextBodyData.TextBodyFactory txPrAdder;
    private ExtensionListElement3 extLst;
    private ExtensionListElement3.ExtensionListFactory extLstAdder;
    private TextElementData.ContentHandler txSetter;
    private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;
    private TextBodyData.TextBodySetter txPrSetter;
    private ExtensionListElement3.ExtensionListSetter extLstSetter;

    public ChartTitleData() {
        init();
    }

    public ChartTitleData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    //region Adders and setters
    private ShapePropertiesElement addSpPr() {
        if(spPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        }
        return spPr = new ShapePropertiesElement();
    }

    private TextBodyData addTxPr() {
        if(txPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <txPr> element can be added.");
        }
        return txPr = new TextBodyData();
    }

    private void setSpPr(ShapePropertiesElement value) {
        spPr = value;
    }

    private void setTxPr(TextBodyData value) {
        txPr = value;
    }

    private void setExtLst(ExtensionListElement3 value) {
        extLst = value;
    }

    private void setTx(TextElementData value) {
        tx = value;
    }

    /**
     * Same one-only rule as addSpPr: a second call throws rather than discarding the tx already
     * held.
     */
    private TextElementData addTx() {
        if(tx != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <tx> element can be added.");
        }
        return tx = new TextElementData();
    }

    //endregion

    private void readAttributes(XmlReader xmlReader) {
        // Visits every attribute of the current element and skips namespace declarations with the
        // xmlns prefix. Each attribute is matched first by its local name and, only if that is
        // none of pos, align or overlay, by the name resolveQualifiedName gives. A continue inside
        // a case moves on to the next attribute, and unknown attributes are ignored.
        while(xmlReader.moveToNextAttribute()) {
            if("xmlns".equals(xmlReader.getAttributePrefix())) {
                continue;
            }
            switch(childNames.lookup(xmlReader.getLocalName())) {
                case 4 :
                    pos = BoxEdge.parseValue(xmlReader.getValue());
                    continue;
                case 5 :
                    align = AnchorPosition.parseValue(xmlReader.getValue());
                    continue;
                case 6 :
                    overlay = XmlConvert.toBoolean(xmlReader.getValue());
                    continue;
            }
            switch(childNames.lookup(resolveQualifiedName(xmlReader))) {
                case 4 :
                    pos = BoxEdge.parseValue(xmlReader.getValue());
                    continue;
                case 5 :
                    align = AnchorPosition.parseValue(xmlReader.getValue());
                    continue;
                case 6 :
                    overlay = XmlConvert.toBoolean(xmlReader.getValue());
                    continue;
            }
        }
        // Moves the reader from the last attribute back to the element node, so the isEmptyElement
        // check and read() in readElement start from the element itself.
        xmlReader.moveToElement();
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

    public final boolean isOverlay() {
        return overlay;
    }

    public final void setOverlay(boolean value) {
        overlay = value;
    }

    public final TextElementData getTx() {
        return tx;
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

    @Override
    protected void resetAttributes() {
        // Restores the three attributes to defaultPos, defaultAlign and false; the child fields
        // are left as they are.
        pos = defaultPos;
        align = defaultAlign;
        overlay = false;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Captures the element's name so the loop can recognise its own closing tag; end tags of
        // children with other names do not stop it.
        final String localName = xmlReader.getName();
        readAttributes(xmlReader);
        // A self-closing title has no children, and reading on would step into whatever follows
        // it.
        if(xmlReader.isEmptyElement()) {
            return;
        }
        nodes:
        while(xmlReader.read()) {
            while(true) {
                // Returns on this element's end tag, leaving the reader positioned on that tag.
                if(xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), localName)) {
                    return;
                }
                // Text, whitespace and other non-element nodes break out to the outer read(),
                // which fetches the next node.
                if(xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each known child is parsed by its own constructor from the current reader
                // position, then continue nodes calls read() to move on. A second occurrence of
                // the same child replaces the first here, unlike the add methods, which throw.
                switch(childNames.lookup(xmlReader.getName())) {
                    case 0 :
                        tx = new TextElementData(xmlReader);
                        continue nodes;
                    case 1 :
                        spPr = new ShapePropertiesElement(xmlReader);
                        continue nodes;
                    case 2 :
                        txPr = new TextBodyData(xmlReader);
                        continue nodes;
                    case 3 :
                        extLst = new ExtensionListElement3(xmlReader);
                        continue nodes;
                }
                // after skipping, the current node is checked again without reading
                xmlReader.skip();
                // At end of input the inner loop is left, so the outer read() can report that
                // nothing remains.
                if(xmlReader.isEndOfDocument()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        // Only the title element itself uses the caller's prefix; every child is written with the
        // fixed prefix "cx".
        xmlWriter.writeStartElement(prefix, localName, null);
        // Attributes equal to their defaults are left out. A title at the default position and
        // alignment with no overlay is therefore written with no attributes at all.
        if(pos != defaultPos) {
            xmlWriter.writeAttributeString("pos", BoxEdge.nameOf(pos));
        }
        if(align != defaultAlign) {
            xmlWriter.writeAttributeString("align", AnchorPosition.nameOf(align));
        }
        if(overlay) {
            xmlWriter.writeAttributeString("overlay", overlay ? "1" : "0");
        }
        // Children are emitted in the order tx, spPr, txPr, extLst whatever order they were read
        // in, and null ones are skipped.
        if(tx != null) {
            tx.writeElement("cx", xmlWriter, "tx");
        }
        if(spPr != null) {
            spPr.writeElement("cx", xmlWriter, "spPr");
        }
        if(txPr != null) {
            txPr.writeElement("cx", xmlWriter, "txPr");
        }
        if(extLst != null) {
            extLst.writeElement("cx", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate wraps one private add or set method and reports a fixed identifier string
        // from getDelegateId. The add delegates inherit the one-per-child check, so calling
        // txAdder.create() twice throws.
        txAdder = new TextElementData.ContentFactory() {
            @Override
            public TextElementData create() {
                return addTx();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.AddTxInternal()";
            }
        };
        txSetter = new TextElementData.ContentHandler() {
            @Override
            public void apply(TextElementData content) {
                setTx(content);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextElementData)";
            }
        };
        spPrAdder = new ShapePropertiesElement.ShapePropertiesFactory() {
            @Override
            public ShapePropertiesElement create() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.AddSpPrInternal()";
            }
        };
        spPrSetter = new ShapePropertiesElement.ShapePropertiesSetter() {
            @Override
            public void apply(ShapePropertiesElement shapePropertiesElement) {
                setSpPr(shapePropertiesElement);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        txPrAdder = new TextBodyData.TextBodyFactory() {
            @Override
            public TextBodyData create() {
                return addTxPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.AddTxPrInternal()";
            }
        };
        txPrSetter = new TextBodyData.TextBodySetter() {
            @Override
            public void apply(TextBodyData textBodyData) {
                setTxPr(textBodyData);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        extLstAdder = new ExtensionListElement3.ExtensionListFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListElement3.ExtensionListSetter() {
            @Override
            public void accept(ExtensionListElement3 extensionListElement) {
                setExtLst(extensionListElement);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Exposes the delegate whose create() calls addTx; the spPr and txPr getters below do the same
     * for their children.
     */
    public final TextElementData.ContentFactory getTxAdder() {
        return txAdder;
    }

    public final ShapePropertiesElement.ShapePropertiesFactory getSpPrAdder() {
        return spPrAdder;
    }

    public final TextBodyData.TextBodyFactory getTxPrAdder() {
        return txPrAdder;
    }
}
