/*
 * Holds the direction of a show element, read from and written to its dir attribute.
 * DirectionValues converts between the attribute text and the int kept in dir, with parse on read
 * and toName on write. resetAttributes starts dir at DEFAULT_DIR, the value parsed from "l", and
 * writeElement leaves out the attribute while dir still equals it, so a default direction gives an
 * element with no attributes. Child elements are skipped when reading.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class ShowDirectionElement extends ElementBase {
    private int dir;
    /**
     * Parsed once from "l" and compared by value in resetAttributes and writeElement.
     */
    public static final int DEFAULT_DIR = DirectionValues.parse("l");
    private static final AttributeNameTable dirAttr = new AttributeNameTable("dir");

    public ShowDirectionElement() {
        init();
    }

    public ShowDirectionElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            // Index 0 means "dir"; when the local name misses, the qualified name is tried before
            // the switch.
            int index = dirAttr.indexOf(xmlReader.getLocalName());
            if (index != 0) {
                index = dirAttr.indexOf(resolveQualifiedName(xmlReader));
            }
            switch (index) {
                case 0:
                    // A later dir attribute overwrites an earlier one.
                    dir = DirectionValues.parse(xmlReader.getAttributeValue());
                    break;
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        dir = ShowDirectionElement.DEFAULT_DIR;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // After skip() the loop re-checks the current node without another read().
        while (xmlReader.read()) {
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), elementName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                dirAttr.indexOf(xmlReader.getName());
                xmlReader.skip();
                if (xmlReader.atEnd()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Only a non-default direction is written, so setDir(DEFAULT_DIR) makes the attribute drop
        // out on the next write.
        if (dir != ShowDirectionElement.DEFAULT_DIR) {
            xmlWriter.writeAttributeString("dir", DirectionValues.toName(dir));
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Stores the int with no check; writeElement passes it to DirectionValues.toName.
     */
    public final void setDir(int value) {
        dir = value;
    }

    public final int getDir() {
        return dir;
    }
}
