/*
 * Represents an element that has no attributes and no recognised content. Parsing consumes the
 * element and skips every child, and writing emits an empty element with the given prefix and
 * name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmptyElement3 extends OpenXmlElementBase {
    private static final AttributeNameTable emptyNames = new AttributeNameTable("");

    public EmptyElement3() {
        init();
    }

    public EmptyElement3(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader src) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader src) {
        String startElementName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }
        while (src.hasNext()) {
            do {
                if (src.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.equals(src.getLocalName(), startElementName)) {
                    return;
                }
                if (src.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The switch has only a default branch, so every child element is skipped whatever
                // index the table returns.
                switch (emptyNames.indexOf(src.getLocalName())) {
                    default:
                        src.skip();
                        break;
                }
            } while (!src.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter dest, String name) {
        // Writes a start and an end with no namespace argument and nothing between them, whatever
        // was parsed.
        dest.writeStartElement(prefix, name, null);
        dest.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
