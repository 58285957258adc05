/*
 * Reads and writes an element that pairs a shape id with a speed. readAttributes stores the id as
 * a string and parses the speed into an int code, readElement skips every child element, and
 * writeElement always writes the id but writes the speed only when it is not the medium default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShowShapeSpeedElement extends ElementBase {
    public static final int defaultSpeed = TransitionSpeed.parse("medium");
    /**
     * Index 0 is the shape id and index 1 is the speed; both switches in readAttributes depend on
     * this order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] { "draw:shape-id", "presentation:speed" });
    private String shapeId;
    private int speed;

    public ShowShapeSpeedElement() {
        init();
    }

    public ShowShapeSpeedElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(xmlReader.getName())) {
                case 0:
                    shapeId = xmlReader.getValue();
                    break;
                case 1:
                    // The speed is stored as an int code from TransitionSpeed.parse; writeElement
                    // turns it back into a name with TransitionSpeed.toName.
                    speed = TransitionSpeed.parse(xmlReader.getValue());
                    break;
                default:
                    // Fall back to the namespace-qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 0:
                            shapeId = xmlReader.getValue();
                            break;
                        case 1:
                            speed = TransitionSpeed.parse(xmlReader.getValue());
                            break;
                    }
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void resetAttributes() {
        // Only speed is reset. shapeId keeps its value, which is null on a new object.
        speed = defaultSpeed;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Kept so the skip loop below can stop at the end tag whose local name matches this
        // element's.
        String name = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;
        while (xmlReader.read()) {
            // Child elements are skipped; skip() already advances to the next node
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT
                        && StringExtensions.areEqual(xmlReader.getLocalName(), name))
                    return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(xmlReader.getLocalName());
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        xmlWriter.writeAttributeString("draw:shape-id", shapeId);
        // A speed parsed from "medium" equals defaultSpeed and is left out; any other speed is
        // written by name, so reading and then writing without the attribute produces the same
        // output.
        if (speed != defaultSpeed)
            xmlWriter.writeAttributeString("presentation:speed", TransitionSpeed.toName(speed));
        xmlWriter.writeEndElement();
    }
}
