/*
 * Reads and writes an element that carries no data. On input it consumes the element and skips
 * every child element; on output it writes the element as an empty start and end tag pair.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmptyStyleData extends OpenXmlElementBase {

    public EmptyStyleData() {
        init();
    }

    public EmptyStyleData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * No attributes are kept, so nothing is read and the reader stays on the element node for
     * readElement's isEmptyElement check.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element ends here, with no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // Each child element is skipped, and the node after it is checked without another
            // read. Non-element nodes go back to the outer read, and the loop returns at the end
            // tag whose local name matches.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), localName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // No attributes or children are written, only the start tag and the end tag.
        writer.writeStartElement(prefix, localName, null);
        writer.writeEndElement();
    }

    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("");

}
