/*
 * Holds one list entry: a relationship id read from the "r:id" attribute and an optional "extLst"
 * child. readElement reads that attribute, builds extLst from a matching child and skips others.
 * writeElement makes sure the relationships namespace has a prefix, writes r:id, then extLst if
 * present. Delegates expose creating and replacing extLst, and addExtLst allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NotesMasterIdListEntry extends OpenXmlElementBase {
    private String relationshipId;
    private ExtensionListElement extLst;
    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;
    /**
     * Index 0 is the child element name and index 1 the attribute name, which includes its "r"
     * prefix.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("extLst", "r:id");

    public NotesMasterIdListEntry() {
        init();
    }

    public NotesMasterIdListEntry(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * No defaults: relationshipId stays null unless read from input or set.
     */
    @Override
    protected void resetAttributes() {
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The raw name, prefix included, is tried first; if it is not exactly "r:id", the name
            // from resolveQualifiedName is tried instead.
            switch (attributeKeys.indexOf(reader.getName())) {
                case 1:
                    this.relationshipId = reader.getValue();
                    continue;
            }

            switch (attributeKeys.indexOf(resolveQualifiedName(reader))) {
                case 1:
                    this.relationshipId = reader.getValue();
                    break;
            }
        }

        // Moves back to the element so readElement's empty-element test works on it.
        reader.moveToElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Forwards to addExtLst; the id string only labels the delegate.
        this.addExtLstDelegate = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListEntryElementData.AddExtLstInternal()";
            }
        };

        // Forwards to setExtLst and is returned by getSetExtLstDelegate.
        this.setExtLstDelegate = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode obj) {
                setExtLst(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        String manyElementState = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), manyElementState)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A repeated extLst child replaces the earlier one; break lets the outer read
                // advance past it.
                if (attributeKeys.indexOf(reader.getLocalName()) == 0) {
                    this.extLst = new ExtensionListElement(reader);
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String elementPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(elementPrefix, elementName, null);

        // When the writer has no prefix yet for the relationships namespace, it is declared here
        // as "r", so the r:id attribute below is bound.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeNamespacedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        // r:id is written on every call, unlike extLst.
        writer.writeAttributeString("r:id", relationshipId);
        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }

        writer.writeEndElement();
    }

    private EffectNode addExtLst() {
        // A second add throws; setExtLst replaces with no such check.
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionListElement();
        return extLst;
    }

    private void setExtLst(EffectNode node) {
        // A node of another type makes the cast throw ClassCastException.
        extLst = (ExtensionListElement) node;
    }

    public final String getRelationshipId() {
        return relationshipId;
    }

    public final void setRelationshipId(String value) {
        relationshipId = value;
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    public final EffectNode.EffectNodeSetter getSetExtLstDelegate() {
        return setExtLstDelegate;
    }

    public abstract static class EntryExtLstAdder extends DelegateBase {
        public abstract NotesMasterIdListEntry create();
    }

    public abstract static class EntryExtLstSetter extends DelegateBase {
    }

}
