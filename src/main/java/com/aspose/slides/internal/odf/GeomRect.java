/*
 * Holds a rectangle as four raw strings, left, top, right and bottom, taken from the l, t, r and b
 * attributes and written back in that order; the values are not parsed or checked. readElement
 * reads the attributes and then walks the element's content up to its end tag, discarding any
 * child elements. Accessors get and set each side independently.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeomRect extends ElementBase {
    public GeomRect() {
        init();
    }

    public GeomRect(XmlReader xr) {
        parseFrom(xr);
    }

    /**
     * Indexes 0 to 3 map to l, t, r and b. This table names attributes, and no child name is ever
     * matched to a case.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("l", "t", "r", "b");

    private void readAttributes(XmlReader xr) {
        while (xr.moveToNextAttribute()) {
            if ("xmlns".equals(xr.getAttributeName())) continue;

            // The attribute's local name is tried first, then the name from resolveQualifiedName.
            // An attribute matching neither, such as one named x, leaves all four sides unchanged.
            switch (childNames.indexOf(xr.getLocalName())) {
                case 0:
                    left = xr.getAttributeValue();
                    continue;
                case 1:
                    top = xr.getAttributeValue();
                    continue;
                case 2:
                    right = xr.getAttributeValue();
                    continue;
                case 3:
                    bottom = xr.getAttributeValue();
                    continue;
            }

            switch (childNames.indexOf(resolveQualifiedName(xr))) {
                case 0:
                    left = xr.getAttributeValue();
                    continue;
                case 1:
                    top = xr.getAttributeValue();
                    continue;
                case 2:
                    right = xr.getAttributeValue();
                    continue;
                case 3:
                    bottom = xr.getAttributeValue();
                    continue;
            }
        }

        // Moves the reader back from the attributes onto the element, so isEmptyElement in
        // readElement tests the element.
        xr.moveToElement();
    }

    public final String getBottom() {
        return bottom;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xr) {
        String localName = xr.getLocalName();
        readAttributes(xr);
        // A self-closing element has no content, so returning here leaves the reader on the
        // element.
        if (xr.isEmptyElement())
            return;

        // Walks children until the end tag named localName; every child element is skipped.
        while (xr.readNext()) {
            do {
                if (xr.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.equals(xr.getLocalName(), localName))
                        return;
                }
                // Text, whitespace and other non-element nodes break out to the outer readNext.
                if (!(xr.getNodeType() == XmlReader.ELEMENT))
                    break;
                switch (childNames.indexOf(xr.getLocalName())) {

                }
                // skip the unhandled child element
                xr.skip();
            } while (!xr.isEof());
        }
    }

    public final void setLeft(String value) {
        left = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter xw, String name) {
        // writeAttributeString is called for all four sides whether or not they were set.
        xw.writeStartElement(prefix, name, null);

        xw.writeAttributeString("l", left);
        xw.writeAttributeString("t", top);
        xw.writeAttributeString("r", right);
        xw.writeAttributeString("b", bottom);
        xw.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    public final void setRight(String value) {
        right = value;
    }

    @Override
    protected void initDelegates() {
    }

    public final void setTop(String value) {
        top = value;
    }

    public final String getLeft() {
        return left;
    }

    public final void setBottom(String value) {
        bottom = value;
    }

    public final String getTop() {
        return top;
    }

    public final String getRight() {
        return right;
    }

    private String left;
    private String right;
    private String top;
    private String bottom;

    public abstract static class GeomRectAppendDelegate extends Delegate {
    }

    public abstract static class GeomRectAddDelegate extends Delegate {
        public abstract GeomRect create();
    }
}
