/*
 * Holds a decimal number style's style kind and decimal-place count, and moves them between XML
 * and these fields. readElement fills the fields through readAttributes and then skips any child
 * elements. writeElement writes an attribute only when its field differs from the value that
 * resetAttributes sets. The style kind goes through NumberStyleMapper in both directions, and the
 * count goes through XmlConvert.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DecimalStyleData extends OpenXmlElementBase {

    public DecimalStyleData() {
        init();
    }

    public DecimalStyleData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Walks each attribute and skips namespace declarations. A name is matched as written first
     * and then as given by resolveQualifiedName; any other name is ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 0: // number:style
                    style = NumberStyleMapper.parse(reader.getValue());
                    continue;
                case 1: // number:decimal-places
                    // The count is read as a 32-bit int, so a value such as "2" becomes 2.
                    decimalPlaces = XmlConvert.toInt32(reader.getValue());
                    continue;
                default:
                    switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 0: // number:style
                            style = NumberStyleMapper.parse(reader.getValue());
                            continue;
                        case 1: // number:decimal-places
                            decimalPlaces = XmlConvert.toInt32(reader.getValue());
                            continue;
                        default:
                            continue;
                    }
            }
        }
        // Returns the reader to the element node so that readElement can test isEmptyElement on
        // the element rather than on an attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These values are the omit-on-write defaults: "short" for the style and 0 for the count.
        style = SHORT_KIND;
        decimalPlaces = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        // Nothing more to read for a self-closing element.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // Re-checks the node reached after skip without reading again. Only the end tag with
            // this element's local name returns, and any non-element node goes back to the outer
            // read.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), localName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // A style equal to the "short" default is not written.
        if (style != DecimalStyleData.SHORT_KIND) {
            writer.writeAttribute("number:style", NumberStyleMapper.format(style));
        }
        // A count of 0 is not written, so an input that states 0 explicitly comes back out without
        // the attribute.
        if (decimalPlaces != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:decimal-places", XmlConvert.toString(decimalPlaces));
        }
        writer.writeEndElement();
    }

    /**
     * Positions 0 and 1 match the case labels in readAttributes.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("number:style", "number:decimal-places");
    public static final int SHORT_KIND = NumberStyleMapper.parse("short");
    private int decimalPlaces;
    private int style;

}
