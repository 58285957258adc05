/*
 * Reads and writes an element whose only state is an optional text:style-name, stored in
 * styleName. readElement records the element's name, fills styleName through parseAttributes, and
 * then skips child elements until the end tag with that name. writeElement emits the attribute
 * only when styleName is non-null, so an element that had none round-trips without one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringExtensions;

public class StyleTargetElement extends OpenXmlElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:style-name");
    private String styleName;

    public StyleTargetElement() {
        init();
    }

    public StyleTargetElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader) {
        // Attributes are read in order; the one named exactly "xmlns" is skipped. A local-name
        // match is tried first, and resolveQualifiedName's result only when that fails. A repeated
        // style name keeps the last value.
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            switch (StyleTargetElement.attributeNames.indexOf(xmlReader.getLocalName())) {
                case 0: {
                    this.styleName = xmlReader.getValue();
                    continue;
                }
                default: {
                    switch (StyleTargetElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                        case 0: {
                            this.styleName = xmlReader.getValue();
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
            }
        }
        // Needed before readElement asks isEmptyElement, since the reader is otherwise left on the
        // last attribute.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        final String elementName = xmlReader.getName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // Each child element is skipped in turn; a node of another kind breaks out to hasNodes,
        // and atEnd closes the inner loop as well.
        while (xmlReader.hasNodes()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getName(), elementName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                StyleTargetElement.attributeNames.indexOf(xmlReader.getName());
                xmlReader.moveToNextNode();
            } while (!xmlReader.atEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // Null means no style name was read or set, and the attribute is then left out.
        if (this.styleName != null) {
            xmlWriter.writeAttribute("text:style-name", this.styleName);
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
