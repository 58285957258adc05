/*
 * Represents a linked audio file: the relationship id from the r:link attribute, plus an optional
 * extension list child. readElement reads attributes first through parseAttributes, then scans the
 * children, keeping an extLst and skipping anything else. writeElement makes sure the
 * relationships prefix r is declared, writes r:link from relId, and appends extLst when it is
 * present. The extension list can also be created once through addExtLst or replaced through
 * setExtLst, using the delegates built in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AudioFile extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    /*
      Attributes:
      r:link
      
      Child Elements:
      <extLst>
    */
    private static final AttributeNameTable childNames = new AttributeNameTable(new String[]{"extLst", "r:link"});
    /**
     * Relationship id taken from the r:link attribute and written back under that name.
     */
    private String relId;
    private com.aspose.slides.internal.odf.EffectNode.EffectNodeFactory extLstAdder;
    private com.aspose.slides.internal.odf.ExtensionList extLst;
    private com.aspose.slides.internal.odf.EffectNode.EffectNodeSetter extLstSetter;

    /**
     * Casts the generic node to ExtensionList, so any other EffectNode subtype fails with a
     * ClassCastException.
     */
    private void setExtLst(com.aspose.slides.internal.odf.EffectNode extLst) {
        this.extLst = (com.aspose.slides.internal.odf.ExtensionList) extLst;
    }

    private void parseAttributes(XmlReader reader) {
        // Walks every attribute of the element and ignores namespace declarations with the xmlns
        // prefix.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }

            // First tries the bare local name against the table, where index 1 is the r:link
            // entry. A match moves straight on to the next attribute.
            switch (childNames.indexOf(reader.getAttributeLocalName())) {

                case 1:
                    relId = reader.getAttributeValue();
                    continue;

            }

            // Falls back to the name that resolveQualifiedName builds for the current attribute,
            // so the prefixed form can match the r:link entry.
            switch (childNames.indexOf(resolveQualifiedName(reader))) {

                case 1:
                    relId = reader.getAttributeValue();
                    break;

            }
        }
        // Returns the reader from the last attribute to the element node, so that the
        // isEmptyElement check and the child reads start from the element itself.
        reader.moveToElement();
    }

    /**
     * Stores and returns a new empty list. A second call throws rather than replacing a list that
     * callers may hold.
     */
    private com.aspose.slides.internal.odf.EffectNode addExtLst() {
        if (this.extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        return this.extLst = new com.aspose.slides.internal.odf.ExtensionList();
    }

    public AudioFile() {
        init();
    }

    public AudioFile(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
    }

    public final void setRelId(String value) {
        this.relId = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootElementName = reader.getName();
        this.parseAttributes(reader);
        // A self-closing element has no children to scan.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // after skip() the current node is examined again without reading
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringExtensions.equals(reader.getName(), rootElementName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // extLst is index 0 in the table. After it is built, the break sends control back
                // to the outer read.
                if (childNames.indexOf(reader.getName()) == 0) {
                    this.extLst = new com.aspose.slides.internal.odf.ExtensionList(reader);
                    break;
                }

                // Any other child is skipped, and the do-while examines the landing node again
                // unless isEndOfElement reports true.
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Declares the r prefix on this element only when the writer has no prefix bound to the
        // relationships namespace yet. This keeps r:link resolvable without repeating a
        // declaration an ancestor already made.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        writer.writeAttribute("r:link", relId);
        // The extension list is optional and is written only when it was read or added.
        if (this.extLst != null) {
            extLst.writeElement("a", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.extLstAdder = new com.aspose.slides.internal.odf.EffectNode.EffectNodeFactory() {
            @Override
            public com.aspose.slides.internal.odf.EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AudioFileElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new com.aspose.slides.internal.odf.EffectNode.EffectNodeSetter() {
            @Override
            public void apply(com.aspose.slides.internal.odf.EffectNode element) {
                setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AudioFileElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final String getRelId() {
        return relId;
    }
}
