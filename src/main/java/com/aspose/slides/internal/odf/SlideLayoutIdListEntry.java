/*
 * Represents one entry of a sldLayoutId list. It holds a numeric id kept as an unsigned 32-bit
 * value, a relationship id written as r:id, and an optional extLst child. readElement reads id and
 * r:id, then parses an extLst child if present and skips other children. writeElement omits the id
 * while it holds the unset marker, declares the relationships namespace when the writer has no
 * prefix for it, and writes r:id and extLst. Callers can add an empty extLst through addExtLst,
 * which allows only one, or replace it through the setter delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideLayoutIdListEntry extends OpenXmlElementBase
{
    /**
     * Index 0 is the extLst child name, 1 the id attribute and 2 the r:id attribute.
     */
    private static final AttributeNameTable attributeNames;
    private long id;
    private ExtensionListElement extLst;
    private String rId;
    /**
     * Delegates exposed for callers: addExtLst allows only a single extLst, while setExtLst
     * replaces whatever is there.
     */
    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;

    public SlideLayoutIdListEntry()
    {
        this.init();
    }

    public SlideLayoutIdListEntry(final XmlReader xmlReader)
    {
        this.parseFrom(xmlReader);
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        this.addExtLstDelegate = new EffectNode.EffectNodeFactory()
        {
            public EffectNode create() {
                return SlideLayoutIdListEntry.this.addExtLst();
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideLayoutIdListEntryElementData.AddExtLstInternal()";
            }
        };
        this.setExtLstDelegate = new EffectNode.EffectNodeSetter()
        {
            public void apply(final EffectNode effectNode) {
                SlideLayoutIdListEntry.this.setExtLst(effectNode);
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideLayoutIdListEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Throws when an extLst already exists, so only the first call creates one.
     */
    private EffectNode addExtLst() {
        if (this.extLst == null) {
            return this.extLst = new ExtensionListElement();
        }
        throw new Exception("Only one <extLst> element can be added.");
    }

    public final EffectNode.EffectNodeSetter getSetExtLstDelegate() {
        return this.setExtLstDelegate;
    }

    /**
     * Replaces any existing extLst without a check. The argument must be an ExtensionListElement
     * or the cast throws, and a null argument clears the field.
     */
    private void setExtLst(final EffectNode effectNode) {
        this.extLst = (ExtensionListElement)effectNode;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(final long id) {
        this.id = id;
    }

    public final String getRId() {
        return this.rId;
    }

    public final void setRId(final String rId) {
        this.rId = rId;
    }

    private void readAttributes(final XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            // Unlike the sibling elements, the first lookup uses getName rather than
            // getAttributeName, so an attribute written as r:id can match its table entry
            // directly. The second lookup tries the name from resolveQualifiedName.
            switch (SlideLayoutIdListEntry.attributeNames.indexOf(xmlReader.getName())) {
                case 1: {
                    // The parsed value is kept as unsigned 32 bits. A parsed -1 becomes 4294967295
                    // and -2 becomes 4294967294.
                    this.id = (XmlConvert.toInt64(xmlReader.getValue()) & 0xFFFFFFFFL);
                    continue;
                }
                case 2: {
                    this.rId = xmlReader.getValue();
                    continue;
                }
            }
            switch (SlideLayoutIdListEntry.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                case 1: {
                    this.id = (XmlConvert.toInt64(xmlReader.getValue()) & 0xFFFFFFFFL);
                    continue;
                }
                case 2: {
                    this.rId = xmlReader.getValue();
                    continue;
                }
            }
        }
        xmlReader.moveToElement();
    }

    public final EffectNode getExtLst() {
        return this.extLst;
    }

    @Override
    protected void resetAttributes() {
        // 0xFFFFFFFF marks an unset id, which is then not written
        this.id = 4294967295L;
    }

    @Override
    protected void readElement(final XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {

            return;
        }
        while (xmlReader.moveToNextChild()) {
            do {
                // Only this element's own end tag ends the read. Any node that is not a
                // start tag ends the inner loop.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getLocalName(), localName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                if (SlideLayoutIdListEntry.attributeNames.indexOf(xmlReader.getLocalName()) == 0) {
                    // A later extLst child replaces an earlier one here, because addExtLst's
                    // single-child check is not applied while reading.
                    this.extLst = new ExtensionListElement(xmlReader);
                    break;
                }
                xmlReader.skipElement();
            } while (!xmlReader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter xmlWriter, final String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // The reset value 0xFFFFFFFF is left out. Any other value is written unsigned, so
        // 4294967294 comes out as that number rather than -2.
        if ((this.id & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            xmlWriter.writeAttribute("id", XmlConvert.formatUInt(this.id));
        }
        // Declares xmlns:r on this element only when the writer finds no prefix already bound to
        // the relationships namespace, so the r:id written next has a declaration in scope.
        if (xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            xmlWriter.writeAttributeNs("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        // r:id is written with no check, unlike id.
        xmlWriter.writeAttribute("r:id", this.rId);
        if (this.extLst != null) {
            this.extLst.writeElement("p", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    static {

        attributeNames = new AttributeNameTable("extLst", "id", "r:id");
    }

    /**
     * Abstract delegate types; SlideLayoutIdList declares its delegate fields with these.
     */
    public abstract static class SetExtLstDelegate extends DelegateBase {
    }

    public abstract static class AddExtLstDelegate extends DelegateBase {
        public abstract SlideLayoutIdListEntry create();
    }
}
