/*
 * Holds an element's type and val attributes, reading them from an XmlReader and writing them as
 * w:type and w:val. Reading takes both attributes and skips child elements up to the element's end
 * tag. Writing emits an empty element that carries only the attributes that are set. The type is
 * converted through TypeEnumConverter and uses 0 for unset, while val uses null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TypeValElement extends OpenXmlElementBase {
    /**
     * Unprefixed names, with index 0 for type and 1 for val, matched first against each
     * attribute's local name.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("type",
            "val");

    private int type;
    private String value;

    public TypeValElement() {
        init();
    }

    public TypeValElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        type = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Taken on the element node, before readAttributes moves to the attributes.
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
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    type = TypeEnumConverter.parse(reader.getValue());
                    break;
                case 1:
                    value = reader.getValue();
                    break;
                default:
                    // A name that misses as a local name is retried through resolveQualifiedName,
                    // and an attribute that matches neither is ignored.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            type = TypeEnumConverter.parse(reader.getValue());
                            break;
                        case 1:
                            value = reader.getValue();
                            break;
                    }

                    break;
            }

        }

        // Returns to the element node so that the isEmptyElement check is made on the element and
        // not on the last attribute.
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


        // A type of 0 is the reset value and is left out, so reading the output back gives 0
        // either way.
        if (type != 0) {
            writer.writeAttributeString("w:type", TypeEnumConverter.format(type));
        }


        if (value != null) {
            writer.writeAttributeString("w:val", value);
        }


        writer.writeEndElement();
    }
}
