/*
 * Keeps no data: readElement consumes and discards attributes and content up to its own end tag,
 * and writeElement writes an empty element with the caller's prefix and name. As a result, content
 * is dropped when the element is written back: e.g. an input x element with an attribute a="1" and
 * a child y, written with prefix p and name x, comes out as an empty p:x element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UnnamedElement extends ElementBase {
    private static final AttributeNameTable EMPTY_KEY = new AttributeNameTable("");

    public UnnamedElement() {
        init();
    }

    public UnnamedElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {

    }

    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void readElement(XmlReader reader) {
        // Taken first so the loop can stop at this element's own end tag.
        String expectedName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no end tag, so the method returns before reading further.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getLocalName(), expectedName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                EMPTY_KEY.indexOf(reader.getLocalName());

                // Every child element is skipped whole, and the do-while then tests the node where
                // skip() left the reader.
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // Writes nothing between start and end, whatever was read.
        writer.writeStartElement(prefix, localName, null);
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {

    }
}
