/*
 * Reads and writes an element with one three-state text:fixed flag and its text content.
 * readElement takes the attribute, skips child elements whole and joins text and whitespace nodes
 * into textValue. writeElement writes the flag only when it is set, then the text, then closes the
 * element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextFixedElement3 extends OpenXmlElementBase {

    /**
     * Its single entry, at index 0, is the only attribute this element keeps.
     */
    private static final AttributeNameTable fixedAttributes = new AttributeNameTable(
        "text:fixed");

    /**
     * -1 means absent; 1 writes true and any other value writes false.
     */
    private byte fixed;
    private String textValue;

    public TextFixedElement3() {
        super();
        init();
    }

    public TextFixedElement3(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }

            // The || short-circuits, so the namespace-resolved name is looked up only when the raw
            // name fails.
            if ((fixedAttributes.indexOf(reader.getName()) == 0) || (fixedAttributes.indexOf(resolveQualifiedName(reader)) == 0)) {
                fixed = parseBoolean(reader.getValue());
            }
        }

        // Puts the reader back on the element so isEmptyElement in readElement refers to it.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        fixed = ((byte) -1);
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The element name is captured before attribute parsing so the loop can stop at the
        // matching end tag.
        final String path = reader.getElementName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // After skip, the reader already sits on the next node, so the inner loop examines it
            // again instead of calling read; break gives control back to read.
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getElementName(), path)) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // child elements are skipped
                    fixedAttributes.indexOf(reader.getElementName());
                    reader.skip();
                    if (reader.isAtEndOfElement()) {
                        break;
                    }
                    continue;
                }

                // Nodes other than text and whitespace, such as comments, are passed over.
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) {
                    break;
                }

                // Text pieces are joined in document order, so text, a comment, then more text
                // leaves the two text pieces joined.
                textValue = StringHelper.concat(textValue, reader.getValue());
                break;
            }
        }
    }

    @Override
    public void writeElement(String namespace, XmlWriter writer, String name) {
        writer.writeStartElement(namespace, name, null);

        if (fixed != -1) {
            if (fixed == 1) {
                writer.writeAttribute("text:fixed", "true");
            } else {
                writer.writeAttribute("text:fixed", "false");
            }
        }

        // The text is written after the attribute, since attributes have to come before content.
        if (textValue != null) {
            writer.writeString(textValue);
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
