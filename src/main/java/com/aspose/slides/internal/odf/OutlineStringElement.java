/*
 * Maps an element that carries a text:string-value and an optional unsigned text:outline-level
 * between an XML reader and writer. parseAttributes stores both, readElement skips every nested
 * element and ignores text, and writeElement always writes the string value but writes the level
 * only when it differs from the 0xFFFFFFFF marker that resetAttributes sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class OutlineStringElement extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "text:string-value", "text:outline-level" });
    private String stringValue;
    /**
     * Level as an unsigned 32-bit number in a long. The reset value 0xFFFFFFFF stands for
     * "absent", so an input of 4294967295 is dropped on output.
     */
    private long outlineLevel;

    public OutlineStringElement() {
        init();
    }

    public OutlineStringElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            // Local names are tried first. Anything that does not match falls to the default
            // branch, which retries with the resolved name.
            switch ((attributeNames.indexOf(r.getAttributeLocalName()))) {
                case 0: {
                    stringValue = r.readValue();
                    break;
                }
                case 1: {
                    // Masking to 32 bits keeps the value unsigned. For example, an outline level
                    // of 4 is stored as 4.
                    outlineLevel = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsigned(r.readValue()) & 0xFFFFFFFFL;
                    break;
                }
                default: {
                    // not matched as written: retry with the namespace-resolved name
                    switch ((attributeNames.indexOf(resolveQualifiedName(r)))) {
                        case 0: {
                            stringValue = r.readValue();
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
        // Returns from the attribute list to the element itself, as readElement requires before
        // looking at children.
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
                // Nested elements are skipped whole. skip() already positions the reader on the
                // next node, so the inner loop re-tests that node rather than reading past it, and
                // it exits at end of input.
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

        // Written every time, with no unset check, unlike the level below.
        writer.writeAttribute("text:string-value", stringValue);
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
