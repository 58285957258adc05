package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with one optional val attribute. Child elements are skipped, not stored.
 */
public class StringValElement extends OpenXmlElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");

    private String value;

    public StringValElement() {
        init();
    }

    public StringValElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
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
                // The lookup result is not used; every child element is skipped.
                attributeNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.isEndElement());
        }

    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are passed over, not read as a value.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    value = reader.getValue();
                    break;
                default:
                    // Falls back to the name from resolveQualifiedName when the local name does
                    // not match.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            value = reader.getValue();
                            break;
                    }

                    break;
            }

        }

        // Puts the reader back on the element so readElement can test isEmptyElement and read its
        // content.
        reader.moveToElement();
    }


    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String namespace, XmlWriter writer, String name) {
        writer.writeStartElement(namespace, name, null);


        // A null value omits the attribute; an empty string is still written.
        if (value != null) {
            writer.writeAttributeString("w:val", value);
        }


        writer.writeEndElement();
    }
}
