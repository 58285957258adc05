/*
 * Maps an element that carries a text:id and an optional unsigned text:outline-level between an
 * XML reader and writer. parseAttributes fills the two fields, readElement discards any child
 * elements, and writeElement writes the id every time and the level only when it was set.
 * resetAttributes sets the level to 0xFFFFFFFF, which marks it as absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class OutlineIdElement extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "text:id", "text:outline-level" });
    private String idValue;
    /**
     * Unsigned 32-bit level kept in a long. 0xFFFFFFFF means unset, so a parsed level of
     * 4294967295 is not written.
     */
    private long outlineLevel;

    public OutlineIdElement() {
        init();
    }

    public OutlineIdElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            switch ((attributeNames.indexOf(r.getAttributeLocalName()))) {
                case 0: {
                    idValue = r.readValue();
                    break;
                }
                case 1: {
                    // The mask keeps the low 32 bits, so the level stays within 0..4294967295. For
                    // example, 2 stays 2.
                    outlineLevel = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsigned(r.readValue()) & 0xFFFFFFFFL;
                    break;
                }
                default: {
                    // not matched as written: retry with the namespace-resolved name
                    switch ((attributeNames.indexOf(resolveQualifiedName(r)))) {
                        case 0: {
                            idValue = r.readValue();
                            break;
                        }
                        case 1: {
                            outlineLevel = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsigned(r.readValue()) & 0xFFFFFFFFL;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves back from the attributes to the element node so readElement can check
        // isEmptyElement.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        outlineLevel = 0xFFFFFFFFL;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader r) {
        String name = r.getElementName();
        parseAttributes(r);
        if (r.isEmptyElement()) {
            return;
        }
        while (r.read()) {
            while (true) {
                if ((r.getNodeType() == XmlReader.END_ELEMENT)) {
                    if (com.aspose.slides.ms.System.StringExtensions.isSame(r.getElementName(), name)) {
                        return;
                    }
                }
                if ((r.getNodeType() != XmlReader.ELEMENT)) {
                    break;
                }
                attributeNames.indexOf(r.getElementName());
                // Child elements carry nothing this class keeps. skip() drops each one whole and
                // lands on the next node, which the inner loop inspects without another read
                // unless input is exhausted.
                r.skip();
                if (r.isEof()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // text:id is written even when no id was parsed, since it has no unset check.
        writer.writeAttribute("text:id", idValue);
        if (((outlineLevel & 0xFFFFFFFFL) != 0xFFFFFFFFL)) {
            writer.writeAttribute("text:outline-level", com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsigned(outlineLevel));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
