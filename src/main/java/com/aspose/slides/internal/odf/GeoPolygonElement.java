/*
 * Holds one polygon entry: an id string, a point count and a rings string, all taken from the
 * element's attributes. readAttributes matches each attribute by local name and then by qualified
 * name, and readElement skips any child nodes. writeElement always emits all three attributes,
 * turning the count back into text with XmlConvert.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExt;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoPolygonElement extends ElementBase {
    /**
     * Indexes 0 to 2 in this table are the cases handled in readAttributes, so the order of names
     * must stay in step with that switch.
     */
    private static final AttributeNameTable attributeNames
            = new AttributeNameTable("polygonId", "numPoints", "pcaRings");
    private String polygonId;
    private String pcaRings;
    /**
     * Parsed with XmlConvert.parseInt. When no numPoints attribute is read, it keeps its previous
     * value, since resetAttributes does not clear it.
     */
    private int numPoints;

    public GeoPolygonElement() {
        init();
    }

    public GeoPolygonElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry the xmlns prefix and are never looked up as data
            // attributes.
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    polygonId = reader.readAttributeValue();
                    break;
                case 1:
                    numPoints = XmlConvert.parseInt(reader.readAttributeValue());
                    break;
                case 2:
                    pcaRings = reader.readAttributeValue();
                    break;
                default:
                    // fall back to the attribute's qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            polygonId = reader.readAttributeValue();
                            break;
                        case 1:
                            numPoints = XmlConvert.parseInt(reader.readAttributeValue());
                            break;
                        case 2:
                            pcaRings = reader.readAttributeValue();
                    }
            }
        }
        // Puts the reader back on the element so readElement can test isEmptyElement and walk the
        // children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getElementName();
        readAttributes(reader);
        // A self-closing element ends here, right after its attributes.
        if (reader.isEmptyElement()) {
            return;
        }

        // No child element is recognized, so each one is skipped. The loop stops on the end tag
        // whose name equals this element's name.
        while (reader.moveToNextChild()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExt.isEqual(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (attributeNames.indexOf(reader.getLocalName())) {
                }
                reader.skipNode();
            } while ((reader.isAtEndElement() != true));
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // All three attributes are written on every call, whether or not they were present in the
        // input.
        writer.writeAttributeString("polygonId", polygonId);
        writer.writeAttributeString("numPoints", XmlConvert.toString(numPoints));
        writer.writeAttributeString("pcaRings", pcaRings);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class GeoPolygonSetter extends Delegate {
    }

    public abstract static class GeoPolygonFactory extends Delegate {
    }
}
