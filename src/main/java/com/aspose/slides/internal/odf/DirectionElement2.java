/*
 * Holds one integer direction for an XML element, taken from its "dir" attribute. readElement
 * reads the attributes and then skips every child element, so nothing below the element is kept.
 * writeElement emits an empty element and adds "dir" only when the value differs from
 * DEFAULT_DIRECTION. resetAttributes sets that same default, so a freshly built element writes no
 * attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DirectionElement2 extends OpenXmlElementBase {
    private int direction;
    /**
     * Index 0 of this table is "dir"; both attribute lookups in readAttributes test for that
     * index.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("dir");

    public DirectionElement2() {
        init();
    }

    public DirectionElement2(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        this.direction = DEFAULT_DIRECTION;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The raw name is tried first, and a hit continues straight to the next attribute;
            // only on a miss is the name from resolveQualifiedName tried.
            switch (attributeKeys.indexOf(reader.getName())) {
                case 0:
                    this.direction = DirectionType.parse(reader.getValue());
                    continue;
            }

            switch (attributeKeys.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    this.direction = DirectionType.parse(reader.getValue());
                    break;
            }
        }

        // Returns the reader from the last attribute to the element node, so isEmptyElement in
        // readElement tests the element itself.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // The inner loop looks again at the node that skip lands on without reading; a non-element
        // node breaks out so the outer read advances. The end tag with this element's name ends
        // the method.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The lookup result is discarded, so every child element is skipped alike.
                attributeKeys.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String elementPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(elementPrefix, elementName, null);

        if (direction != DEFAULT_DIRECTION) {
            writer.writeAttributeString("dir", DirectionType.format(direction));
        }

        writer.writeEndElement();
    }

    public final int getDirection() {
        return direction;
    }

    public final void setDirection(int value) {
        direction = value;
    }

    /**
     * Shared by resetAttributes and writeElement, so a value equal to it is never written.
     */
    public final static int DEFAULT_DIRECTION = DirectionType.parse("lu");
}
