/*
 * Reads and writes an element that carries an unsigned 32-bit val and an int id, both parsed from
 * attributes through XmlConvert. readElement takes the attributes and then skips child elements up
 * to the matching end tag, so no children are kept. writeElement always emits w:val, but emits
 * w:id only when it is nonzero.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdValElement extends OpenXmlElementBase {
    /**
     * These are unprefixed names, and readAttributes matches the local name first, so w:val and
     * val both give index 0.
     */
    private static final AttributeNameTable attributeNames =
            new AttributeNameTable("val", "id");

    /**
     * Held as a long so that the full unsigned 32-bit range, up to 4294967295, stays non-negative.
     */
    private long value;
    private int id;

    public IdValElement() {
        init();
    }

    public IdValElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        id = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Taken while the reader is still on the element node, before readAttributes moves it to
        // the attributes.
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
                    // Masking with 0xffffffffL keeps only the low 32 bits, so a 32-bit result of
                    // -1 becomes 4294967295 rather than a negative long.
                    value = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 1:
                    id = XmlConvert.toInt32(reader.getValue());
                    break;
                default:
                    // A name that misses as a local name is retried through resolveQualifiedName,
                    // and a second miss leaves the attribute ignored.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            value = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        case 1:
                            id = XmlConvert.toInt32(reader.getValue());
                            break;
                    }

                    break;
            }

        }

        // Returns to the element node so that the isEmptyElement check in readElement is made on
        // the element itself.
        reader.moveToElement();
    }


    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class SetValueDelegate extends Delegate {
    }

    public abstract static class SetIdDelegate extends Delegate {
    }

    public abstract static class AddIdDelegate extends Delegate {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);


        writer.writeAttributeString("w:val", XmlConvert.toString(value));


        // An id of 0 is the reset value and is left out, so a zero id and a missing one read back
        // the same.
        if (id != 0) {
            writer.writeAttributeString("w:id", XmlConvert.toString(id));
        }


        writer.writeEndElement();
    }
}
