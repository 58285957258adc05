/*
 * Reads an element without keeping anything from it: it has no attributes to store, and every
 * child element is skipped. Writing produces an empty start and end element under the given prefix
 * and name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DateTimeElement extends ElementBase {
    public DateTimeElement() {
        init();
    }

    public DateTimeElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no content to walk.
        if (reader.isEmptyElement()) {
            return;
        }
        // Each child element is skipped, and the node after it is checked without another read. At
        // end of input the inner loop breaks, so read() ends the outer loop. Text and other nodes
        // fall through to the outer read().
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                } else if (reader.getNodeType() == XmlReader.ELEMENT) {
                    ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
                    reader.skip();
                    if (reader.isEof()) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    @Override
    protected void initChildren() {
    }

    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("");

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        writer.writeEndElement();
    }
}
