/*
 * Represents an element with no attributes and no stored content. Reading walks past any children
 * until the matching end tag. Writing emits an empty element and declares the DrawingML main
 * namespace only when the prefix "a" is not already bound to it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NamespaceElement extends OpenXmlElementBase {
    private static final AttributeNameTable emptyNames;

    static {
        emptyNames = new AttributeNameTable("");
    }

    public NamespaceElement() {
        init();
    }

    public NamespaceElement(XmlReader root) {
        parseFrom(root);
    }


    private void readAttributes(XmlReader root) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader root) {
        String name = root.getName();
        readAttributes(root);
        if (root.isEmptyElement()) {
            return;
        }
        // Every child element is skipped. The node reached after each skip is checked again in the
        // inner loop, and other node kinds fall back to read().
        while (root.read()) {
            do {
                if (root.getNodeType() == XmlReader.END_ELEMENT && Strings.equals(root.getName(), name)) {
                    return;
                }
                if (root.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                emptyNames.indexOf(root.getName());
                root.skip();
            } while (!root.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        // For example, if "a" already maps to the DrawingML namespace, null is passed and no new
        // declaration is added. If it does not, the namespace URI is passed along with the
        // caller's prefix.
        writer.writeStartElement(prefix, elementName,
                "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))
                        ? null
                        : "http://schemas.openxmlformats.org/drawingml/2006/main");

        writer.writeEndElement();
    }

}
