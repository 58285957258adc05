/*
 * Reads and writes an element whose single val attribute holds an unsigned 32-bit number, stored
 * in a long. parseAttributes converts the text with XmlConvert.toUInt32 and masks the result to 32
 * bits. writeElement always writes the value back with uint32ToString, and child elements are
 * skipped while reading.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UnsignedIntValElement extends OpenXmlElementBase {
    private static final AttributeNameTable valNames =
            new AttributeNameTable("val");
    /**
     * A long can hold the whole unsigned range from 0 to 4294967295 as a non-negative number.
     */
    private long value;


    public UnsignedIntValElement() {
        init();
    }

    public UnsignedIntValElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            label:
            switch (valNames.indexOf(reader.getName())) {
                case 0: // w_Val
                    break label;
                default:
                    switch (valNames.indexOf(resolveQualifiedName(reader))) {
                        case 0: // w_Val
                            break;
                        default:
                            continue;
                    }
            }

            // The mask keeps only the low 32 bits, so a result carried as a negative int, such as
            // -1, becomes 4294967295 rather than a negative long.
            value = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // Reading stops at the end tag with the same local name. Children are skipped, and the
        // node after each one is rechecked without another read.
        while (reader.read())
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                valNames.indexOf(reader.getLocalName());
                reader.skip();

            } while (!reader.isEof());
    }

    @Override
    public void writeElement(String p, XmlWriter writer, String elementName) {
        writer.writeStartElement(p, elementName, null);
        // val is written even when it is 0, since there is no presence test.
        writer.writeAttributeString("w:val", XmlConvert.uint32ToString(value));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class ValueBase extends DelegateBase {
    }

    public static abstract class ValueTag extends DelegateBase {
    }

    public static abstract class ValueMarker extends DelegateBase {
    }
}
