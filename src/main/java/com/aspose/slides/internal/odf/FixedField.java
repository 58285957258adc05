/*
 * Maps an element that holds an optional text:fixed flag plus its text content between an XML
 * reader and writer. readElement first collects the attribute with parseAttributes, then gathers
 * text while passing over nested elements. writeElement emits the attribute only when it was set,
 * followed by the collected text. resetAttributes sets the flag to 0xff, the marker for "unset",
 * so an absent attribute stays absent on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class FixedField extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "text:fixed" });
    /**
     * Tri-state flag: 0xff means the attribute was absent, 1 is written as "true", and any other
     * value is written as "false".
     */
    private byte fixed;

    private String textContent;

    public FixedField() {
        init();
    }

    public FixedField(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            // Attributes are looked up by the name as written, so a prefixed text:fixed matches
            // index 0 on the first try.
            switch ((attributeNames.indexOf(r.getName()))) {
                case 0: {
                    fixed = parseBoolean(r.readValue());
                    break;
                }
                default: {
                    // not matched as written: retry with the namespace-resolved name
                    switch ((attributeNames.indexOf(resolveQualifiedName(r)))) {
                        case 0: {
                            fixed = parseBoolean(r.readValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Puts the reader back on the element node after the last attribute, so readElement can
        // test isEmptyElement and read the children.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        fixed = (byte)0xff;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader r) {
        String name = r.getElementName();
        parseAttributes(r);
        // A self-closing element has no content or end tag, so reading further would consume the
        // parent's nodes.
        if (r.isEmptyElement()) {
            return;
        }
        while (r.read()) {
            while (true) {
                int t1 = r.getNodeType();
                if ((t1 == XmlReader.END_ELEMENT)) {
                    if (com.aspose.slides.ms.System.StringExtensions.isSame(r.getElementName(), name)) {
                        return;
                    }
                }
                int t2 = r.getNodeType();
                if ((t2 == XmlReader.ELEMENT)) {
                    // A nested element is discarded whole with skip(), which leaves the reader on
                    // the following node. The continue then examines that node without a fresh
                    // read; at end of input the loop stops instead.
                    attributeNames.indexOf(r.getElementName());
                    r.skip();
                    if (r.isEof()) {
                        break;
                    }
                    continue;
                }
                // Text and whitespace nodes accumulate into textContent in document order; other
                // node types are dropped.
                if (((t2 == XmlReader.TEXT) || (t2 == XmlReader.WHITESPACE) || (t2 == XmlReader.SIGNIFICANT_WHITESPACE))) {
                    textContent = com.aspose.slides.ms.System.StringExtensions.appendText(textContent, r.readValue());
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (fixed != (byte)0xff) {
            writer.writeAttribute("text:fixed", fixed == 1 ? "true" : "false");
        }
        if (textContent != null) {
            writer.writeText(textContent);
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
