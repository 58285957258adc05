/*
 * Holds a note citation: an optional label attribute and the text content of the element, read
 * from and written back to XML. readElement reads the label, then joins text, whitespace and
 * significant-whitespace nodes into one string until the element's own end tag, skipping any child
 * elements. writeElement emits the label when set and the text when set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

@SuppressWarnings({"UnusedDeclaration"})
public class NoteCitation
    extends com.aspose.slides.internal.odf.ElementBase {

    // This is the only entry, at index 0, so any other index means the attribute is not the label.
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames
        = new com.aspose.slides.internal.util.AttributeNameTable("text:label");

    private String label;
    private String text;

    public NoteCitation() {
        init();
    }

    public NoteCitation(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations, not citation data.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // unknown names are retried with the namespace-resolved name
            if (attributeNames.indexOf(reader.getName()) != 0
                && attributeNames.indexOf(resolveQualifiedName(reader)) != 0)
                continue;

            label = reader.getValue();
        }
        // Moving back to the element node lets readElement test isEmptyElement on the element
        // rather than on an attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            while (true) {
                // stop at the closing tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && StringHelper.equals(reader.getLocalName(), localName))
                    return;

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    attributeNames.indexOf(reader.getLocalName());
                    // Child elements hold nothing kept here. skip leaves the reader on the
                    // following node, so the inner loop re-examines that node instead of calling
                    // read.
                    reader.skip();
                    if (reader.isEof())
                        break;
                } else if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType()
                    == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE) {
                    // Text, whitespace and significant whitespace are appended, so
                    // "a<x/>b" yields "ab".
                    text = StringHelper.concat(text, reader.getValue());
                    break;
                } else
                    break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (label != null)
            writer.writeAttributeString("text:label", label);

        // A citation with no text nodes writes an element holding only its label attribute.
        if (text != null)
            writer.writeString(text);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
