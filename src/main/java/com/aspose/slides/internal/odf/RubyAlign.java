/*
 * Holds a single integer parsed from a "val" attribute, reads it while skipping any child
 * elements, and writes it back as an empty element carrying a w:val attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RubyAlign extends OpenXmlElementBase {
    private static final AttributeNameTable attrNames = new AttributeNameTable("val");

    public RubyAlign() {
        this.init();
    }

    public RubyAlign(XmlReader reader) {
        this.parseFrom(reader);
    }

    /**
     * Scans every attribute and passes over namespace declarations. "val" is matched either by its
     * raw name or by resolveQualifiedName, so a later matching attribute overwrites an earlier
     * one.
     */
    private void readValue(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            if (attrNames.indexOf(reader.getName()) != 0
                    && attrNames.indexOf(this.resolveQualifiedName(reader)) != 0) {
                continue;
            }

            this.value = ValueConverter.parse(reader.getValue());
        }

        // Returns the reader from the attributes to the element, which readElement needs before it
        // asks isEmptyElement.
        reader.moveToElement();
    }

    private int value;

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void resetAttributes() {
        // Zero stands as the value when no val attribute is read.
        this.value = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String data = reader.getLocalName();
        this.readValue(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), data)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attrNames.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The attribute name is fixed to the w prefix, whatever prefix is passed for the element.
        writer.writeAttributeString("w:val", ValueConverter.format(this.value));
        writer.writeEndElement();
    }
}
