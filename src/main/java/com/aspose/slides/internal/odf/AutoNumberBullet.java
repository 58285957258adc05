/*
 * Holds an auto-numbered bullet's numbering scheme, a byte converted by AutoNumberSchemeConverter,
 * and its starting number, and reads both from XML attributes and writes them back as one element
 * with no children. Reading runs readAttributes first and then skips any child content up to the
 * matching end tag. Writing always emits the scheme, but emits startAt only when it differs from
 * 1, the value resetAttributes assigns.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AutoNumberBullet extends OpenXmlElementBase {
    /**
     * Index 0 is "type" and index 1 is "startAt"; the switches in readAttributes depend on these
     * positions, so reordering the names changes which field each attribute sets.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("type", "startAt");
    private byte type;
    private int startAt;

    public final byte getType() {
        return type;
    }

    public final void setType(byte value) {
        type = value;
    }

    public final int getStartAt() {
        return startAt;
    }

    public final void setStartAt(int value) {
        startAt = value;
    }

    public AutoNumberBullet() {
        init();
    }

    public AutoNumberBullet(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute(); ) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    type = AutoNumberSchemeConverter.parse(reader.getValue());
                    break;
                case 1:
                    startAt = XmlConvert.toInt32(reader.getValue());
                    break;
                default:
                    // A name not found as written is looked up again after resolveQualifiedName;
                    // an attribute unknown in both forms is ignored and its field keeps its
                    // current value.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            type = AutoNumberSchemeConverter.parse(reader.getValue());
                            break;
                        case 1:
                            startAt = XmlConvert.toInt32(reader.getValue());
                            break;
                    }
                    break;
            }
        }

        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // and read calls in readElement act on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // writeElement compares startAt against this default of 1 and leaves the attribute out
        // when they match.
        type = 3;
        startAt = 1;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String currentLocalName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        for (; reader.read(); ) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), currentLocalName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The table holds attribute names and this switch has only a default branch, so
                // every child element is skipped; skip leaves the reader on the following node,
                // which the do-while examines again without another read.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    default:
                        reader.skip();
                        break;
                }
            } while (!reader.isEof());

        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("type", AutoNumberSchemeConverter.format(type));
        // For example, startAt 5 writes startAt="5", while the default 1 writes only the type
        // attribute.
        if (startAt != 1) {
            writer.writeAttributeString("startAt", XmlConvert.toString(startAt));
        }
        writer.writeEndElement();
    }
}
