/*
 * Models an element with no attributes and no known children. Reading skips every child up to its
 * own end tag, and writing produces only an empty start and end pair with the given prefix and
 * name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NoAttributesElementB extends ElementBase {
    /**
     * Any child name looked up here is ignored, so children are skipped regardless of what they
     * are called.
     */
    private static final AttributeNameTable noAttributeNames = new AttributeNameTable("");


    public NoAttributesElementB() {
        super();
        init();
    }

    public NoAttributesElementB(XmlReader r) {
        super();
        parseFrom(r);
    }

    private void readAttributes(XmlReader r) {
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
            // Skipping a child already moves to the next node, so the loop checks it without
            // another readNext. This keeps back-to-back child elements from being missed.
            do {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(r.getName(), fullEName)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // no child elements are known: look the name up and skip the element
                noAttributeNames.lookup(r.getName());
                r.skip();
            } while (!r.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String fullEName) {
        // The element is always written empty, whatever content it had when read.
        w.writeStartElement(prefix, fullEName, null);

        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
