/*
 * Holds one enumerated val attribute, converted between text and int by StringEnumConverter, and
 * writes it back as w:val. Reading takes the attribute and skips child elements up to the
 * element's end tag. The nested SetDelegate and AddDelegate types have no members of their own,
 * and TextInputElement subclasses them anonymously.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextTypeElement extends OpenXmlElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");

    /**
     * Set to 0 on reset, and still written through StringEnumConverter.format when no val
     * attribute was read.
     */
    private int value;

    public TextTypeElement() {
        init();
    }

    public TextTypeElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        value = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // after a skipped element the current node is examined again without reading
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                attributeNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.isEndElement());
        }

    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The local name is matched first, so w:val and val both give index 0. Otherwise
            // resolveQualifiedName is tried, and attributes that match neither are ignored.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    value = StringEnumConverter.parse(reader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            value = StringEnumConverter.parse(reader.getValue());
                            break;
                    }

                    break;
            }

        }

        // Puts the reader back on the element so that the isEmptyElement check in readElement sees
        // the element.
        reader.moveToElement();
    }


    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class SetDelegate extends Delegate {
    }

    public abstract static class AddDelegate extends Delegate {
    }

    @Override
    public void writeElement(String namespace, XmlWriter writer, String name) {
        writer.writeStartElement(namespace, name, null);


        // Unlike the optional attributes in the other value elements, val is always written here.
        writer.writeAttributeString("w:val", StringEnumConverter.format(value));


        writer.writeEndElement();
    }
}
