/*
 * Reads and writes the end marker of an alphabetical index mark, keeping only its text:id
 * attribute and skipping any child content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlphabeticalIndexMarkEnd extends ElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:id");
    private String id;

    public AlphabeticalIndexMarkEnd(XmlReader reader) {
        parseFrom(reader);
    }

    public AlphabeticalIndexMarkEnd() {
        init();
    }

    /**
     * Skips xmlns-prefixed attributes and takes the id under its local name or, failing that,
     * under the name resolveQualifiedName gives. Other attributes are dropped, and the last id
     * read is the one kept.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    id = reader.getValue();
                    continue;
                default:
                    break;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    id = reader.getValue();
                    continue;
                default:
                    break;
            }
            // skip
        }
        // Returns to the element node, so readElement can test isEmptyElement on the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasNextNode()) {
            // child elements are not kept, only skipped
            do {
                // Ends at the end tag with the saved element name; other nodes fall back to the
                // outer loop.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.atEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // The id is written every time, whether or not one was read.
        writer.writeAttributeString("text:id", id);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
