/*
 * Reads and writes an element that carries nothing but an optional text:style-name attribute, and
 * ignores any children it contains. The style name is the only state: parseAttributes sets it, and
 * writeElement reads it back, skipping the attribute when it is null. readElement must call
 * parseAttributes first, because the attribute walk ends with moveToElement, which puts the reader
 * back on the element before the empty-element test.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringExtensions;

public class StyleNameElement extends OpenXmlElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:style-name");
    private String styleName;

    public StyleNameElement() {
        init();
    }

    public StyleNameElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader) {
        // Attributes are visited in document order and the lone attribute "xmlns" is skipped
        // outright. The rest are looked up in the one-entry table by local name, then by resolved
        // qualified name.
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            switch (StyleNameElement.attributeNames.indexOf(xmlReader.getLocalName())) {
                case 0: {
                    this.styleName = xmlReader.getValue();
                    continue;
                }
                default: {
                    switch (StyleNameElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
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
        // Taken before the attributes are walked, this is the name the end-tag check compares
        // against, so end tags of nested elements with other names don't end the read.
        final String elementName = xmlReader.getName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.hasNodes()) {
            // Each child element is skipped in turn. A text or other non-element node breaks out
            // to the outer hasNodes test, and atEnd also ends the inner loop.
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getName(), elementName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                StyleNameElement.attributeNames.indexOf(xmlReader.getName());
                xmlReader.moveToNextNode();
            } while (!xmlReader.atEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // Null is the absent state: the attribute is written only when a style name was read or
        // set.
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
