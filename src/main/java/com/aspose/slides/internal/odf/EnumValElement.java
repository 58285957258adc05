/*
 * Holds an element's w:type and w:val attributes, reading them from an XmlReader and writing them
 * back out. Reading captures the element name, takes the two attributes through readAttributes,
 * then skips child elements until the matching end tag, so no children are kept. Writing emits an
 * empty element that carries only the attributes that are set. The type is kept as an int through
 * TypeEnumConverter, with 0 standing for no type.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EnumValElement extends OpenXmlElementBase {
    /**
     * The indexes are fixed: 0 is w:type and 1 is w:val, and both switches in readAttributes
     * depend on that order.
     */
    private static final AttributeNameTable attributeNames =
            new AttributeNameTable("w:type", "w:val");

    private int type;
    private String value;

    public EnumValElement() {
        init();
    }

    public EnumValElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        type = 0;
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
                attributeNames.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEndElement());
        }

    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The qualified name is tried first, so an attribute written exactly as w:val matches
            // index 1 at once. Any other name falls back to resolveQualifiedName, and the
            // attribute is ignored if that does not match either.
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    type = TypeEnumConverter.parse(reader.getValue());
                    break;
                case 1:
                    value = reader.getValue();
                    break;
                default:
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

        reader.moveToElement();
    }


    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);


        // A type of 0 counts as unset and is left out, and val is left out when it is null.
        if (type != 0) {
            writer.writeAttributeString("w:type", TypeEnumConverter.format(type));
        }


        if (value != null) {
            writer.writeAttributeString("w:val", value);
        }


        writer.writeEndElement();
    }
}
