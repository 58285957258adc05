/*
 * Represents an element with no attributes and no content that this code keeps. Reading consumes
 * and discards any child elements up to the matching end tag, and writing emits only a start tag
 * and an end tag under the given prefix and name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmptyElement extends ElementBase {

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    /**
     * The lookup result goes unused, because the switch in readElement has no cases.
     */
    private static final AttributeNameTable nameKeys = new AttributeNameTable("");

    private void readAttributes(XmlReader xr) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xr) {
        final String name = xr.getLocalName();
        readAttributes(xr);
        // An empty element is finished once its attributes are passed, so the method returns
        // without reading further.
        if (xr.isEmptyElement()) return;
        while (xr.read()) {
            do {
                if (xr.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(xr.getLocalName(), name)) return;
                if (xr.getNodeType() != XmlReader.ELEMENT) break;
                switch (nameKeys.indexOf(xr.getLocalName())) {
                }
                // Every child is skipped; the do-while re-tests the node skip() lands on unless
                // that node is an end element.
                xr.skip();
            } while (!xr.isEndElement());
        }
    }

    public EmptyElement() {
        init();
    }

    public EmptyElement(XmlReader xr) {
        parseFrom(xr);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // No attributes or children are written, whatever was read.
        writer.writeStartElement(prefix, name, null);
        writer.writeEndElement();
    }

}
