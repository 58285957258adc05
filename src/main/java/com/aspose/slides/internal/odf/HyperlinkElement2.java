/*
 * Holds a hyperlink element's attributes and its optional snd and extLst children. It reads them
 * from an XmlReader and writes them back through an XmlWriter. On reading, readElement first runs
 * parseAttributes over the start tag. It then walks the children, building snd and extLst from the
 * reader and skipping every other child. On writing, writeElement emits only the attributes that
 * differ from the defaults set in resetAttributes, followed by the children, so unknown children
 * do not survive a round trip. Callers can also fill the element through the setters or through
 * the delegates built in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class HyperlinkElement2 extends ElementBase {
    private EmbedReferenceElement snd;
    private ExtensionList extLst;
    private String rId;
    private String invalidUrl;
    private String action;
    private String tgtFrame;
    private String tooltip;
    private boolean history;
    private boolean highlightClick;
    private boolean endSnd;
    /**
     * One table serves both lookups. Indices 0 and 1 are child element names matched in
     * readElement, and 2 to 9 are attribute names matched in parseAttributes. Every switch case
     * depends on this order, so inserting a name shifts all later cases.
     */
    private static final AttributeNameTable attributeNames
            = new AttributeNameTable("snd", "extLst", "r:id", "invalidUrl", "action", "tgtFrame", "tooltip", "history", "highlightClick", "endSnd");

    /**
     * Built in initDelegates. The snd pair carries only an id, while the extLst pair routes to
     * createExtLst and setExtLst.
     */
    private EmbedReferenceElement.WriteDelegate sndAdder;
    private EmbedReferenceElement.ReadDelegate sndSetter;
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;

    public HyperlinkElement2() {
        init();
    }

    public HyperlinkElement2(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Builds the extension list on demand for extLstAdder. A second call throws rather than
     * replacing the list already present.
     */
    private EffectNode createExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionList();
        return extLst;
    }

    /**
     * Stores the node passed to extLstSetter. The node must be an ExtensionList, or the cast
     * throws ClassCastException.
     */
    private void setExtLst(EffectNode node) {
        extLst = (ExtensionList) node;
    }

    private void parseAttributes(XmlReader reader) {
        // Namespace declarations are skipped. Each other attribute is looked up first by the name
        // the reader reports and, if that misses, by the form resolveQualifiedName gives; both
        // paths assign the same fields. Names outside the table, and the child names at indices 0
        // and 1, miss both lookups and are ignored.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            int index = attributeNames.indexOf(reader.getName());
            switch (index) {
                case 2:
                    rId = reader.getValue();
                    break;
                case 3:
                    invalidUrl = reader.getValue();
                    break;
                case 4:
                    action = reader.getValue();
                    break;
                case 5:
                    tgtFrame = reader.getValue();
                    break;
                case 6:
                    tooltip = reader.getValue();
                    break;
                case 7:
                    // XmlConvert.toBoolean parses the XML boolean text, so 1 or true sets the flag
                    // and 0 or false clears it.
                    history = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 8:
                    highlightClick = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 9:
                    endSnd = XmlConvert.toBoolean(reader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            rId = reader.getValue();
                            break;
                        case 3:
                            invalidUrl = reader.getValue();
                            break;
                        case 4:
                            action = reader.getValue();
                            break;
                        case 5:
                            tgtFrame = reader.getValue();
                            break;
                        case 6:
                            tooltip = reader.getValue();
                            break;
                        case 7:
                            history = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 8:
                            highlightClick = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 9:
                            endSnd = XmlConvert.toBoolean(reader.getValue());
                            break;
                    }
                    break;
            } //switch
        } //while
        reader.close();
    }

    public final String getAction() {
        return this.action;
    }

    public final String getTgtFrame() {
        return this.tgtFrame;
    }

    public final String getTooltip() {
        return this.tooltip;
    }

    @Override
    protected void resetAttributes() {
        invalidUrl = "";
        action = "";
        tgtFrame = "";
        tooltip = "";
        history = true;
        highlightClick = false;
        endSnd = false;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The local name is kept so the loop can stop at this element's own end tag.
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        // parseAttributes leaves the reader on an attribute. Moving back to the element is needed
        // before isEmptyElement and read, which report on the element node.
        reader.moveToElement();
        if (reader.isEmptyElement())
            return;

        // The outer loop advances one node, and the inner loop examines the current node without
        // advancing. Text and other non-element nodes break out to the outer read. A recognized
        // child is parsed by its own constructor before the outer read advances. An unknown child
        // is skipped whole.
        while (reader.read()) {
            element:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A later snd or extLst child replaces an earlier one, unlike createExtLst, which
                // throws.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        snd = new EmbedReferenceElement(reader);
                        break element;
                    case 1:
                        extLst = new ExtensionList(reader);
                        break element;
                    default:
                        reader.skip();
                        if (reader.isAtEnd())
                            break element;
                        // skip() already moved to the next node, so examine it without reading
                        break;
                }
            }
        }
    }

    public final void setRId(String value) {
        rId = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // If the prefix a is already bound to the DrawingML main namespace, the start tag is
        // written without a namespace argument. Otherwise the namespace is passed with the tag so
        // the writer can declare it.
        if (!"a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")))
            writer.writeStartElement(prefix, name, "http://schemas.openxmlformats.org/drawingml/2006/main");
        else
            writer.writeStartElement(prefix, name, null);

        // r:id is written only when rId is non-null. The r prefix is declared on this element
        // first if the writer has no binding for the relationships namespace, so the prefixed name
        // resolves.
        if (rId != null) {
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
                writer.writeAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            writer.writeAttribute("r:id", rId);
        }

        // A string equal to its empty default is omitted.
        if (!"".equals(invalidUrl))
            writer.writeAttribute("invalidUrl", invalidUrl);

        if (!"".equals(action))
            writer.writeAttribute("action", action);

        if (!"".equals(tgtFrame))
            writer.writeAttribute("tgtFrame", tgtFrame);

        if (!"".equals(tooltip))
            writer.writeAttribute("tooltip", tooltip);

        // history defaults to true, so it is written only when false, always as 0. highlightClick
        // and endSnd default to false, so each is written only as 1.
        if (history != true)
            writer.writeAttribute("history", history ? "1" : "0");

        if (highlightClick)
            writer.writeAttribute("highlightClick", highlightClick ? "1" : "0");

        if (endSnd)
            writer.writeAttribute("endSnd", endSnd ? "1" : "0");

        // Children follow all attributes, because no attribute can be added once child content
        // starts. Both children are written with the a prefix.
        if (snd != null)
            snd.writeElement("a", writer, "snd");

        if (extLst != null)
            extLst.writeElement("a", writer, "extLst");

        writer.writeEndElement();
    }

    public final void setHistory(boolean value) {
        history = value;
    }

    public final boolean isHistory() {
        return this.history;
    }

    @Override
    protected void initChildren() {
    }

    public final void setAction(String value) {
        action = value;
    }

    public final void setEndSnd(boolean value) {
        endSnd = value;
    }

    public final boolean isHighlightClick() {
        return this.highlightClick;
    }

    @Override
    protected void initDelegates() {
        sndAdder = new EmbedReferenceElement.WriteDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HyperlinkElementData.AddSndInternal()";
            }
        };
        sndSetter = new EmbedReferenceElement.ReadDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HyperlinkElementData.SetSndInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EmbeddedWAVAudioFileElementData)";
            }
        };
        extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HyperlinkElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode effectNode) {
                setExtLst(effectNode);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HyperlinkElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final void setInvalidUrl(String value) {
        this.invalidUrl = value;
    }

    public final void setHighlightClick(boolean value) {
        this.highlightClick = value;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return this.extLstSetter;
    }

    public final void setTgtFrame(String value) {
        this.tgtFrame = value;
    }

    public final boolean isEndSnd() {
        return this.endSnd;
    }

    public final String getRId() {
        return this.rId;
    }

    public final void setTooltip(String value) {
        this.tooltip = value;
    }

    public final EmbedReferenceElement getSnd() {
        return this.snd;
    }

    public final String getInvalidUrl() {
        return this.invalidUrl;
    }

    public final EffectNode getExtLst() {
        return this.extLst;
    }

    /**
     * An empty delegate base. Factory below adds a create method that must return a
     * HyperlinkElement2.
     */
    public static abstract class Setter extends Delegate {
    }

    public static abstract class Factory extends Delegate {
        public abstract HyperlinkElement2 create();
    }

}
