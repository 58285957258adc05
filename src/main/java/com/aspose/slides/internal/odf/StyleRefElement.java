/*
 * Parses and writes an element that has one optional attribute, text:style-name, kept in
 * styleName. Child elements are stepped over and not kept. parseAttributes runs before the
 * empty-element check because it ends by returning the reader to the element. writeElement leaves
 * out the attribute when styleName is null, so an element read without it is written back without
 * it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringExtensions;

public class StyleRefElement extends OpenXmlElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:style-name");
    private String styleName;

    public StyleRefElement() {
        init();
    }

    public StyleRefElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader) {
        // The exact attribute name "xmlns" is passed by. Any other attribute is tried against
        // "text:style-name" by local name, then by resolveQualifiedName, and each match overwrites
        // styleName.
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            switch (StyleRefElement.attributeNames.indexOf(xmlReader.getLocalName())) {
                case 0: {
                    this.styleName = xmlReader.getValue();
                    continue;
                }
                default: {
                    switch (StyleRefElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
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
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Stored before the reader moves onto attributes; the loop below ends only on an end tag
        // with this same name.
        final String elementName = xmlReader.getName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.hasNodes()) {
            // Child elements are skipped one node at a time; any node that is not an element sends
            // control back to the hasNodes test, and atEnd stops the inner loop too.
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getName(), elementName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                StyleRefElement.attributeNames.indexOf(xmlReader.getName());
                xmlReader.moveToNextNode();
            } while (!xmlReader.atEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // Without a style name the element is written with no attributes at all.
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
