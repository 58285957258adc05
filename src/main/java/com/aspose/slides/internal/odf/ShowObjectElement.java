/*
 * Reads and writes an element that names an object kind and gives a position and size as svg
 * strings. readAttributes turns the object attribute into an int code through
 * PlaceholderKind.parse and keeps the four svg values as raw strings. readElement then skips every
 * child element. writeElement writes all five attributes back, turning the code into a name with
 * PlaceholderKind.toName.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShowObjectElement extends ElementBase {
    /**
     * Index 0 is the object kind and indexes 1 to 4 are x, y, width and height; both switches in
     * readAttributes rely on this order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] { "presentation:object", "svg:x", "svg:y", "svg:width", "svg:height" });
    private int objectType;
    private String xPosition;
    private String yPosition;
    private String width;
    private String height;

    public ShowObjectElement() {
        init();
    }

    public ShowObjectElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(xmlReader.getName())) {
                case 0:
                    // The kind is stored as an int code, and writeElement converts it back with
                    // PlaceholderKind.toName, so both directions use the same mapping.
                    objectType = PlaceholderKind.parse(xmlReader.getValue());
                    break;
                case 1:
                    xPosition = xmlReader.getValue();
                    break;
                case 2:
                    yPosition = xmlReader.getValue();
                    break;
                case 3:
                    width = xmlReader.getValue();
                    break;
                case 4:
                    height = xmlReader.getValue();
                    break;
                default:
                    // Fall back to the namespace-qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 0:
                            objectType = PlaceholderKind.parse(xmlReader.getValue());
                            break;
                        case 1:
                            xPosition = xmlReader.getValue();
                            break;
                        case 2:
                            yPosition = xmlReader.getValue();
                            break;
                        case 3:
                            width = xmlReader.getValue();
                            break;
                        case 4:
                            height = xmlReader.getValue();
                            break;
                    }
            }
        }
        // Leaves the reader on the element node rather than on its last attribute, before
        // readElement checks isEmptyElement.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only objectType is reset. The four string fields keep whatever they held, which is null
        // on a freshly constructed object.
        objectType = 0;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String name = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;
        // The outer read moves forward one node. Text, whitespace and other non-element nodes
        // break out to that read. Element children are skipped whole, and because skip already
        // leaves the reader on the following node, the inner loop tests that node without reading
        // again, so no node is passed over.
        while (xmlReader.read()) {
            // Child elements are skipped; skip() already advances to the next node
            do {
                // Children are consumed by skip(), so an end tag with the matching local name here is this
                // element's own closing tag.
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
        // All five attributes are written unconditionally, so a field that was never read is
        // passed to writeAttributeString as it stands.
        xmlWriter.writeAttributeString("presentation:object", PlaceholderKind.toName(objectType));
        xmlWriter.writeAttributeString("svg:x", xPosition);
        xmlWriter.writeAttributeString("svg:y", yPosition);
        xmlWriter.writeAttributeString("svg:width", width);
        xmlWriter.writeAttributeString("svg:height", height);
        xmlWriter.writeEndElement();
    }

    public abstract static class ObjectSetDelegate extends Delegate {
    }

    public abstract static class ObjectAddDelegate extends Delegate {
    }
}
