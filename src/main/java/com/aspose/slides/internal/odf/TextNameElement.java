/*
 * Reads and writes an element carrying one text:name attribute and nothing else. readElement takes
 * the attribute through parseAttributes, then consumes the content up to the end tag with the same
 * local name, skipping child elements whole. writeElement emits the element with the stored name
 * as its one attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextNameElement extends OpenXmlElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:name");

    public TextNameElement() {
        init();
    }

    public TextNameElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            final String prefix = xmlReader.getPrefix();

            // Namespace declarations such as xmlns:text hold no element data and are passed over.
            if ("xmlns".equals(prefix)) {
                continue;
            }

            // Match the qualified name first, then the name resolved from the namespace.
            if (attributeNames.indexOf(xmlReader.getName()) == 0
                    || attributeNames.indexOf(resolveQualifiedName(xmlReader)) == 0) {
                textName = xmlReader.getValue();
            }
        }

        // Moves the reader back from the last attribute to the element node, so readElement's
        // isEmptyElement check and reads start from the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        parseAttributes(xmlReader);

        // A self-closing element has no end tag, so reading on would run past it into the
        // following nodes.
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            // skip already leaves the reader on the node after the child, so the do-while
            // re-examines that node instead of calling read and stepping over it.
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getLocalName(), elementName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attributeNames.indexOf(xmlReader.getLocalName());
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String namespacePrefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(namespacePrefix, elementName, null);
        xmlWriter.writeAttribute("text:name", this.textName);
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    private String textName;
}
