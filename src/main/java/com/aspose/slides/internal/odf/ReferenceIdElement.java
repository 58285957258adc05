/*
 * Maps an element whose only data is a text:id attribute between an XML reader and writer.
 * parseAttributes stores the id, readElement passes over any child content, and writeElement
 * writes the id back on an element with no content. resetAttributes sets nothing, because the id
 * has no unset marker.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ReferenceIdElement extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "text:id" });
    private String idValue;

    public ReferenceIdElement() {
        init();
    }

    public ReferenceIdElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            // The local name is tried first. A name that fails to match is retried after namespace
            // resolution in the default branch.
            switch ((attributeNames.indexOf(r.getAttributeLocalName()))) {
                case 0: {
                    idValue = r.readValue();
                    break;
                }
                default: {
                    // not matched as written: retry with the namespace-resolved name
                    switch ((attributeNames.indexOf(resolveQualifiedName(r)))) {
                        case 0: {
                            idValue = r.readValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Leaves the attribute list and returns to the element node so readElement can test for a
        // self-closing element.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader r) {
        String name = r.getElementName();
        parseAttributes(r);
        // An empty element has no children or end tag, so the method stops before reading into the
        // parent.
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
                // Child elements are passed over with advance(). The inner loop then re-examines
                // the current node without another read, unless the reader reports end of input.
                r.advance();
                if (r.isEof()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // The id is written unconditionally, and no children or text are written.
        writer.writeAttribute("text:id", idValue);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
