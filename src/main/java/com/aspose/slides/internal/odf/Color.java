/*
 * Holds a color element's five optional attributes (auto, indexed, rgb, theme, tint), parsing them
 * from an XmlReader and writing them back with an XmlWriter. resetAttributes puts every field at a
 * value meaning "absent", readAttributes overwrites the ones present in the input, and
 * writeElement emits only fields that differ from that value. readElement reads the attributes and
 * then skips any child elements, so only attributes survive a round trip.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Color extends OpenXmlElementBase {
    /**
     * Table position is the case number in readAttributes' switches: 0 auto, 1 indexed, 2 rgb, 3
     * theme, 4 tint, so reordering the names changes which field each attribute sets.
     */
    private static final AttributeNameTable attributeNames
            = new AttributeNameTable("auto", "indexed", "rgb", "theme", "tint");

    /**
     * Tri-state: -1 means absent, 1 is written as "1" and any other value as "0".
     */
    private byte auto;

    /**
     * 0xFFFFFFFF marks rgb, indexed and theme as absent; writeElement compares only the low 32
     * bits against it.
     */
    private long rgb;

    private long indexed;

    private long theme;

    private double tint;

    public Color() {
        init();
    }

    public Color(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            // look the attribute up by its local name first, then by its resolved qualified name
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    auto = parseBoolean(reader.getValue());
                    break;
                case 1:
                    // Masking keeps the low 32 bits, so the stored long lies in 0..4294967295; an
                    // input of exactly 4294967295 equals the absent value and is then not written
                    // back.
                    indexed = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                case 2:
                    rgb = LongHelper.parseLong(reader.getValue(), 515);
                    break;
                case 3:
                    theme = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                case 4:
                    tint = parseDouble(reader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            auto = parseBoolean(reader.getValue());
                            break;
                        case 1:
                            indexed = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                            break;
                        case 2:
                            rgb = LongHelper.parseLong(reader.getValue(), 515);
                            break;
                        case 3:
                            theme = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                            break;
                        case 4:
                            tint = parseDouble(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, so readElement's
        // isEmptyElement check applies to the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        auto = -1;
        indexed = 0xFFFFFFFFL;
        rgb = 0xFFFFFFFFL;
        theme = 0xFFFFFFFFL;
        tint = 0d;
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);

        // A self-closing element has no content or end tag to look for.
        if (reader.isEmptyElement())
            return;

        // Each read() advances one node; the inner loop handles elements in place because skip()
        // already lands on the node after a skipped child.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // child elements are not kept; skip them
                attributeNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.atEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (auto != -1) {
            writer.writeAttribute("auto", (auto == 1 ? "1" : "0"));
        }

        if ((indexed & 0xffffffffL) != 0xFFFFFFFFL) {
            writer.writeAttribute("indexed", XmlConvert.toString(indexed));
        }

        if ((rgb & 0xffffffffL) != 0xFFFFFFFFL) {
            // Eight uppercase hex digits with leading zeros, e.g. 0xFF0000 becomes "00FF0000".
            writer.writeAttribute("rgb", String.format("%08X", rgb & 0xffffffffL));
        }

        if ((theme & 0xffffffffL) != 0xFFFFFFFFL) {
            writer.writeAttribute("theme", XmlConvert.toString(theme));
        }

        // A tint of 0 is treated as absent, so an explicit tint="0" in the input is not written
        // back.
        if (tint != 0d) {
            writer.writeAttribute("tint", XmlConvert.toString(tint));
        }

        writer.writeEndElement();
    }

    public static abstract class ColorSetter extends DelegateBase {
    }

    public static abstract class ColorAppender extends DelegateBase {
    }

    public static abstract class ColorAdder extends DelegateBase {
    }

}
