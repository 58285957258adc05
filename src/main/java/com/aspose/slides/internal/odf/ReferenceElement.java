/*
 * Reads and writes an element with a text:ref-name attribute, a text:reference-format attribute
 * kept as an int code through ReferenceFormat, and text content. readElement gathers the
 * attributes via parseAttributes, then appends every text and whitespace node up to the matching
 * end tag while skipping child elements. writeElement emits only the parts that are set: a
 * non-null refName, a non-zero code and non-null text. resetAttributes puts the code back to 0,
 * the value writeElement treats as unset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ReferenceElement extends OpenXmlElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:ref-name", "text:reference-format");

    public ReferenceElement() {
        init();
    }

    public ReferenceElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            final String prefix = xmlReader.getPrefix();

            if ("xmlns".equals(prefix)) {
                continue;
            }

            // Match the qualified name first, then the name resolved from the namespace.
            switch (attributeNames.indexOf(xmlReader.getName())) {
            case 0:
                refName = xmlReader.getValue();
                break;
            case 1:
                referenceFormatCode = ReferenceFormat.parse(xmlReader.getValue());
                break;
            default:
                // A name that matches neither entry in either form is ignored.
                switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                case 0:
                    refName = xmlReader.getValue();
                    break;
                case 1:
                    referenceFormatCode = ReferenceFormat.parse(xmlReader.getValue());
                    break;
                }
                break;
            }
        }

        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        referenceFormatCode = 0;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        parseAttributes(xmlReader);

        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getLocalName(), elementName)) {
                    return;
                }

                // skip already moves the reader past the child to the next node, so continue
                // re-examines that node; at end of input, break hands back to read, which then
                // stops the outer loop.
                if (xmlReader.getNodeType() == XmlReader.ELEMENT) {
                    attributeNames.indexOf(xmlReader.getLocalName());
                    xmlReader.skip();

                    if (xmlReader.isEof()) {
                        break;
                    }

                    continue;
                }

                // Text and both whitespace kinds are appended in document order, so nodes "Fig"
                // and " 2" give "Fig 2". Keeping the whitespace preserves the spacing when
                // writeElement writes the text back.
                if (xmlReader.getNodeType() == XmlReader.TEXT || xmlReader.getNodeType() == XmlReader.WHITESPACE || xmlReader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE) {
                    referenceFormat = StringHelper.concat(referenceFormat, xmlReader.getValue());
                }

                // After a text node is appended, or any other node such as a comment is ignored,
                // break returns to read for the next node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String namespacePrefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(namespacePrefix, elementName, null);

        if (refName != null) {
            xmlWriter.writeAttribute("text:ref-name", refName);
        }

        // 0 is the reset value, so a format code that was never parsed is left out.
        if (referenceFormatCode != 0) {
            xmlWriter.writeAttribute("text:reference-format", ReferenceFormat.format(referenceFormatCode));
        }

        if (referenceFormat != null) {
            xmlWriter.writeString(referenceFormat);
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    private String refName;
    private int referenceFormatCode;
    /**
     * Holds the element's text content, not the text:reference-format attribute, which is stored
     * in referenceFormatCode.
     */
    private String referenceFormat;
}
