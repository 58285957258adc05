/*
 * Represents one entry of a slide list: a numeric id, a relationship id kept in relId, and an
 * optional extension list child. readElement reads the two attributes and the extLst child from a
 * reader. writeElement always writes id and r:id, and declares the relationships namespace on this
 * element when the writer has no prefix for it. The extension list can also be created once
 * through addExtLst or replaced through setExtLst, both exposed as delegates built in
 * initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class SlideIdEntryElement extends ElementBase {
    /**
     * Unsigned 32-bit value kept in a long; values read from XML are masked to the low 32 bits.
     */
    private long id;
    private String relId;
    private ExtensionListElement extLst;
    /**
     * Position 0 is the child element name and positions 1 and 2 are attribute names; the switches
     * in both read methods depend on these positions.
     */
    private static final AttributeNameTable entryAttrs = new AttributeNameTable("extLst", "id", "r:id");
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    public SlideIdEntryElement() {
        init();
    }

    public SlideIdEntryElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Creates the extension list only when none exists, so a second call throws whether the first
     * list came from here or from reading.
     */
    private EffectNode addExtLst() {
        if ((extLst == null)) {
            extLst = new ExtensionListElement();
            return extLst;
        }
        throw new Exception("Only one <extLst> element can be added.");
    }

    private void setExtLst(EffectNode effectNode) {
        extLst = (ExtensionListElement) effectNode;
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            int index = entryAttrs.indexOf(xmlReader.getLocalName());
            // Once the local name has matched, continue skips the qualified-name fallback below.
            // A prefixed id, such as r:id, is left to that fallback.
            switch (index) {
                case 1:
                    // Only an unprefixed id sets the numeric id here.
                    if (!StringHelper.equals(xmlReader.getName(), xmlReader.getLocalName())) {
                        break;
                    }
                    // Parsed as unsigned 32-bit and masked, so id stays in 0..4294967295.
                    this.id = XmlConvert.toUInt32(xmlReader.getAttributeValue()) & 4294967295L;
                    continue;
                case 2:
                    this.relId = xmlReader.getAttributeValue();
                    continue;
            }
            // Fall back to the qualified name when the local name is not known
            index = entryAttrs.indexOf(resolveQualifiedName(xmlReader));
            switch (index) {
                case 1:
                    this.id = XmlConvert.toUInt32(xmlReader.getAttributeValue()) & 4294967295L;
                    break;
                case 2:
                    this.relId = xmlReader.getAttributeValue();
                    break;
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // extLst is the only recognised child. It is built by its constructor, which consumes it
        // from the reader, and a second extLst replaces the first. Other children are skipped, and
        // the node after them is checked again without another read().
        while (xmlReader.read()) {
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), elementName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int index = entryAttrs.indexOf(xmlReader.getName());
                switch (index) {
                    case 0:
                        extLst = new ExtensionListElement(xmlReader);
                        break;
                    default:
                        xmlReader.skip();
                        if (xmlReader.atEnd()) {
                            break;
                        }
                        continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // id is always written, so an entry that was never given an id writes id="0".
        xmlWriter.writeAttributeString("id", XmlConvert.toString(this.id));
        // Declares prefix r for the relationships namespace only when the writer cannot already
        // resolve that namespace, so entries under an ancestor that declares it do not repeat the
        // declaration.
        if (xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            xmlWriter.writeAttributeWithNamespace("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        xmlWriter.writeAttributeString("r:id", this.relId);
        if ((extLst != null)) {
            extLst.writeElement("p", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // These delegates wrap addExtLst and setExtLst under fixed ID strings, so other code can
        // create or replace this entry's extension list.
        extLstFactory = new EffectNode.EffectNodeFactory() {
            /** Delegate ID: "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListEntryElementData.AddExtLstInternal()" */
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListEntryElementData.AddExtLstInternal()";
            }

            @Override
            public EffectNode create() {
                return SlideIdEntryElement.this.addExtLst();
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter() {
            /** Delegate ID: "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)" */
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode effectNode) {
                SlideIdEntryElement.this.setExtLst(effectNode);
            }
        };
    }

    /**
     * Returns null until initDelegates has run.
     */
    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * Stores any long without masking; writeElement writes the value as given.
     */
    public final void setId(long value) {
        this.id = value;
    }

    public final long getId() {
        return id;
    }

    public final void setRelId(String value) {
        this.relId = value;
    }

    public final String getRelId() {
        return relId;
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    /**
     * Delegate type whose create returns a new entry; SlideIdListElement implements it to append
     * entries to its list.
     */
    public abstract static class SlideIdEntryFactory extends Delegate {
        public abstract SlideIdEntryElement create();
    }

    public abstract static class SlideIdEntryDelegate extends Delegate {
    }

}
