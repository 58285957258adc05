/*
 * Holds a point's x and y as raw strings. Reading takes them from attributes and skips any child
 * content, and writing puts them back. The values are never parsed or checked, so the text that
 * was read is the text that gets written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PointElement extends ElementBase {
    /**
     * Index 0 is "x" and index 1 is "y". Both switches in readAttributes depend on this order.
     */
    private static final AttributeNameTable pointNames = new AttributeNameTable("x", "y");

    private String xCoord;
    private String yCoord;

    public PointElement() {
        super();
        init();
    }

    public PointElement(XmlReader r) {
        super();
        parseFrom(r);
    }

    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName())) {
                continue;
            }

            // Matches the local name first and falls back to the prefix-resolved name only when
            // that fails. Attributes matching neither are ignored.
            switch (pointNames.lookup(r.getAttributeLocalName())) {
                case 0: // x
                    xCoord = r.getAttributeValue();
                    break;
                case 1: // y
                    yCoord = r.getAttributeValue();
                    break;
                default:
                    switch (pointNames.lookup(resolveQualifiedName(r))) {
                        case 0: // x
                            xCoord = r.getAttributeValue();
                            break;
                        case 1: // y
                            yCoord = r.getAttributeValue();
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader r) {
        String fullEName = r.getName();
        readAttributes(r);

        if (r.isEmptyElement()) {
            return;
        }

        while (r.readNext()) {
            // Keeps skipping child elements that follow one another without calling readNext,
            // because skip already leaves the reader on the next node.
            do {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(r.getName(), fullEName)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // no child elements are known: look the name up and skip the element
                pointNames.lookup(r.getName());
                r.skip();
            } while (!r.isAtEnd());
        }
    }

    public final void setX(String value) {
        xCoord = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String fullEName) {
        w.writeStartElement(prefix, fullEName, null);

        // Both attributes are always written, whether or not they were present when the element
        // was read.
        w.writeAttributeString("x", xCoord);

        w.writeAttributeString("y", yCoord);

        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final void setY(String value) {
        yCoord = value;
    }

    public final String getX() {
        return xCoord;
    }

    public final String getY() {
        return yCoord;
    }

}
