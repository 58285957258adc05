/*
 * Reads past an element and all of its content, storing nothing, and writes back only an empty
 * element with the given prefix and name. For a non-empty element, readElement skips every child
 * element whole, passes over text and other nodes, and returns at the end tag matching the
 * element's local name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class SkippedElement extends ElementBase {
    private static final AttributeNameTable attributeNames
            = new AttributeNameTable("");

    public SkippedElement() {
        init();
    }

    public SkippedElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String endElement = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // The outer read advances past non-element nodes. After each skip, the do-while examines
        // the node it landed on directly, until the reader reaches its end.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), endElement))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                attributeNames.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

}
