/*
 * Holds the numeric settings of a scientific number style: minimum exponent digits, decimal
 * places, minimum integer digits and a grouping flag. readElement fills them through
 * readAttributes and then skips any child elements. writeElement writes each setting only when it
 * differs from the zero or false default that resetAttributes sets, so unset and default values
 * produce the same output. Integers and the boolean are converted with XmlConvert in both
 * directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ScientificNumberStyleData extends OpenXmlElementBase {

    public ScientificNumberStyleData() {
        init();
    }

    public ScientificNumberStyleData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Walks each attribute and skips namespace declarations. A name is looked up as written and
     * then as given by resolveQualifiedName, and positions 0 to 3 select the field; names that
     * match neither way are ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 0: // number:min-exponent-digits
                    // Each count is parsed as a 32-bit int, so "3" becomes 3.
                    exponentDigits = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 1: // number:decimal-places
                    decimalPlaces = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 2: // number:min-integer-digits
                    integerDigits = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 3: // number:grouping
                    // XmlConvert.toBoolean accepts the XML Schema boolean forms, so both "true"
                    // and "1" give true.
                    grouping = XmlConvert.toBoolean(reader.getValue());
                    continue;
                default:
                    switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 0: // number:min-exponent-digits
                            exponentDigits = XmlConvert.toInt32(reader.getValue());
                            continue;
                        case 1: // number:decimal-places
                            decimalPlaces = XmlConvert.toInt32(reader.getValue());
                            continue;
                        case 2: // number:min-integer-digits
                            integerDigits = XmlConvert.toInt32(reader.getValue());
                            continue;
                        case 3: // number:grouping
                            grouping = XmlConvert.toBoolean(reader.getValue());
                            continue;
                        default:
                            continue;
                    }
            }
        }
        // Returns the reader to the element node, because readElement next asks isEmptyElement of
        // the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Every field returns to its omit-on-write value: 0 for the three counts and false for
        // grouping.
        exponentDigits = 0;
        decimalPlaces = 0;
        integerDigits = 0;
        grouping = false;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no end tag to consume.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // After skip, the same loop inspects the node the reader reached. A text node goes
            // back to the outer read, and the matching end tag returns.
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
        // Each of the four blocks below writes its attribute only for a non-default value. Each
        // block first checks whether a prefix for the text namespace is in scope and declares it
        // with the odftext prefix if none is.
        if (exponentDigits != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            // For example, exponentDigits 2 is written as number:min-exponent-digits="2".
            writer.writeAttribute("number:min-exponent-digits", XmlConvert.toString(exponentDigits));
        }
        if (decimalPlaces != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:decimal-places", XmlConvert.toString(decimalPlaces));
        }
        if (integerDigits != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:min-integer-digits", XmlConvert.toString(integerDigits));
        }
        // This block runs only when grouping is true, so the value written is always "true", and
        // false leaves the attribute out.
        if (grouping) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:grouping", (grouping) ? "true" : "false");
        }
        writer.writeEndElement();
    }

    /**
     * Table positions 0 to 3 correspond to the case labels in readAttributes.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("number:min-exponent-digits", "number:decimal-places", "number:min-integer-digits", "number:grouping");
    /**
     * Each count is 0 when the attribute was absent or was reset.
     */
    private int exponentDigits;
    private int integerDigits;
    private int decimalPlaces;
    private boolean grouping;

}
