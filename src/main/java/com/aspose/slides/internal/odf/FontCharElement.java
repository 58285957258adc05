/*
 * Reads and writes an element with an optional font name and an optional character code.
 * readAttributes matches w:font and w:char by qualified name or through resolveQualifiedName, and
 * parses the code into an int. readElement then skips any children up to its own end tag.
 * resetAttributes marks the code as unset with 0xFFFF, and writeElement emits w:char only when the
 * low 16 bits differ from that marker.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontCharElement extends OpenXmlElementBase {
    private static final AttributeNameTable attrNames = new AttributeNameTable(new String[] { "w:font", "w:char" });

    private String font;
    private int charCode;

    public FontCharElement() {
        init();
    }

    public FontCharElement(XmlReader source) {
        parseFrom(source);
    }

    private void readAttributes(XmlReader source) {
        while (source.moveToNextAttribute()) {
            if ("xmlns".equals(source.getPrefix())) {
                continue;
            }

            switch (attrNames.indexOf(source.getName())) {
                case 0:
                    font = source.getValue();
                    break;
                case 1:
                    // The long result is cast to int; writeElement uses only its low 16 bits.
                    charCode = (int) LongHelper.parseLong(source.getValue(), 515);
                    break;
                default:
                    switch (attrNames.indexOf(resolveQualifiedName(source))) {
                        case 0:
                            font = source.getValue();
                            break;
                        case 1:
                            charCode = (int) LongHelper.parseLong(source.getValue(), 515);
                            break;
                    }
                    break;
            }
        }

        source.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // 65535 (0xFFFF) is the unset marker that writeElement tests for; font isn't touched here
        // and is null on a new object.
        charCode = 65535;
    }

    @Override
    protected void readElement(XmlReader source) {
        String elementName = source.getName();
        readAttributes(source);
        if (source.isEmptyElement()) {
            return;
        }

        // This element's end tag ends the loop and each child element is skipped; skip() leaves
        // the reader on the next node, which the do-while tests again without calling read().
        while (source.read()) {
            do {
                if (source.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(source.getName(), elementName)) {
                    return;
                }

                if (source.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attrNames.indexOf(source.getLocalName());
                source.skip();

            } while (!source.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (font != null) {
            writer.writeAttributeString("w:font", font);
        }

        // Only the low 16 bits count: 0x1F0B7 masks to 0xF0B7 and is written, while 0x1FFFF masks
        // to 0xFFFF and is omitted just like the unset marker.
        if ((charCode & 65535) != 65535) {
            // X4 gives at least four uppercase hex digits, zero-padded, so 0x41 becomes "0041" and
            // 0xF0B7 becomes "F0B7".
            writer.writeAttributeString("w:char", StringHelper.format("{0:X4}", charCode & 65535));
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }
}
