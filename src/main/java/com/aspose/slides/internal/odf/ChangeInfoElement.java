/*
 * Parses an element whose only recognised child is change-info, keeps it as a DocumentMetadata,
 * and writes it back out. The reader constructor goes through parseFrom, which drives readElement,
 * while the no-argument constructor goes through init. readElement walks the children up to the
 * end tag with the start element's name, replacing changeInfo whenever change-info appears and
 * skipping other elements. writeElement then emits the start tag, changeInfo under the office
 * prefix, and the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChangeInfoElement extends OpenXmlElementBase {

    /**
     * Replaced rather than merged each time a change-info child is read, so when several appear
     * the last one wins.
     */
    private DocumentMetadata changeInfo;

    private static final AttributeNameTable knownAttributes = new AttributeNameTable(
        "change-info"
    );

    public ChangeInfoElement() {
        init();
    }

    public ChangeInfoElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
        changeInfo = new DocumentMetadata();
    }

    @Override
    protected void initDelegates() {
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        { // empty element?
            if (reader.isEmptyElement()) {
                return;
            }
            // Each read advances one node, and the inner loop handles it, dropping back here for
            // non-element nodes and after a change-info child has been consumed.
            while (reader.read()) {
                // after skip() the reader already stands on the next node, which is examined without another read()
                do {
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
                        return;
                    }
                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        break;
                    }
                    // The table holds a single name, so index 0 means the current element matches
                    // change-info.
                    if (knownAttributes.indexOf(reader.getName()) == 0) {
                        changeInfo = new DocumentMetadata(reader);
                        break;
                    }
                    reader.skip();
                } while (!reader.isEndOfElement());
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The child's prefix and local name are fixed here, whatever names the reader saw on
        // input.
        changeInfo.writeElement("office", writer, "change-info");
        writer.writeEndElement();
    }

}
