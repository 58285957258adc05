/*
 * Holds a control reference element with three attributes (shapeId, r:id and name) and keeps no
 * child content. readElement reads the attributes, then skips every child element up to the
 * matching end tag. writeElement emits shapeId and r:id on every call, declares the relationships
 * namespace with the r prefix when the writer has none mapped, and writes name only when it is
 * set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ControlElementData extends ElementBase {
    private long shapeId;
    private String relId;
    private String name;
    /**
     * The table lists r:id with its prefix, so the bare local name id does not appear in it. Such
     * a prefixed attribute can only match through the second lookup on resolveQualifiedName's
     * result.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "shapeId", "r:id", "name");

    public ControlElementData() {
        init();
    }

    public ControlElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            int last = elementNames.indexOf(reader.getLocalName());
            switch (last) {
                case 0:
                    // Masking stores the parsed 32-bit value as unsigned in a long. For example,
                    // an int bit pattern of -1 becomes 4294967295 rather than staying negative.
                    shapeId = 0xFFFFFFFFL & com.aspose.slides.ms.System.Xml.XmlConvert.toUnsignedInt(reader.getValue());
                    break;
                case 1:
                    relId = reader.getValue();
                    break;
                case 2:
                    name = reader.getValue();
                    break;
                default:
                    last = elementNames.indexOf(resolveQualifiedName(reader));
                    switch (last) {
                        case 0:
                            shapeId = 0xFFFFFFFFL & com.aspose.slides.ms.System.Xml.XmlConvert.toUnsignedInt(reader.getValue());
                            break;
                        case 1:
                            relId = reader.getValue();
                            break;
                        case 2:
                            name = reader.getValue();
                            break;
                    }

                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreChildren()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equalsString(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                elementNames.indexOf(reader.getName());
                // Child elements hold nothing this class keeps, so each one is skipped whole until
                // the matching end tag is reached.
                reader.skip();
            } while (!reader.atEndOfChildren());
        }

    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // shapeId is always written; on a fresh instance that read no shapeId attribute, the value
        // is 0.
        writer.writeAttributeString("shapeId", com.aspose.slides.ms.System.Xml.XmlConvert.formatLong(shapeId));
        // Declares xmlns:r only when the relationships namespace has no prefix in scope, so the
        // r:id attribute written next has a bound prefix without a duplicate declaration.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeNamespace("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        writer.writeAttributeString("r:id", relId);
        // name is optional and left out when unset.
        if (name != null) {
            writer.writeAttributeString("name", name);
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class AddDelegate extends com.aspose.slides.ms.System.DelegateBase {
    }

    public static abstract class AppendDelegate extends com.aspose.slides.ms.System.DelegateBase {
    }
}
