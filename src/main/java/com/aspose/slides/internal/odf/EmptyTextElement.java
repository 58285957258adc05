/*
 * Reads and writes an element whose content is ignored. Parsing moves the reader to the element's
 * own end tag and discards any attributes and nested elements. Writing produces just the start and
 * end tag with the given prefix and local name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmptyTextElement extends OpenXmlElementBase {
    private static final AttributeNameTable names = new AttributeNameTable("");

    public EmptyTextElement() {
        init();
    }

    public EmptyTextElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String thisElemName = reader.getLocalName();
        readAttributes(reader);
        // Returning here matters: a self-closing element has no end tag, so the loop below would
        // swallow the sibling nodes that follow it.
        if (reader.isEmptyElement()) {
            return;
        }

        // Each read() moves to the next node. A child element is passed over whole by skip(), and
        // a non-element node breaks back out here for another read().
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), thisElemName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                names.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elemName) {
        writer.writeStartElement(prefix, elemName, null);
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }
}
