/*
 * Holds the digit counts, denominator value and grouping flag of a fraction number style, read
 * from an XmlReader and written through an XmlWriter via the ElementBase hooks it overrides. Zero
 * and false are both the reset values and the marks for an absent attribute. readAttributes
 * overwrites them from the element, and writeElement emits an attribute only when its field
 * differs from that mark. Child elements are read past and not kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class OdfFractionStyle extends ElementBase {
    /**
     * Table position fixes the case numbers in readAttributes: 0 numerator digits, 1 denominator
     * digits, 2 denominator value, 3 integer digits, 4 grouping.
     */
    private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable("number:min-numerator-digits", "number:min-denominator-digits", "number:denominator-value", "number:min-integer-digits", "number:grouping");
    private int minNumeratorDigits;
    private int minDenominatorDigits;
    private int denominatorValue;
    private int minIntegerDigits;
    private boolean grouping;

    public OdfFractionStyle() {
        init();
    }

    public OdfFractionStyle(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Each attribute is matched by local name, then by its resolveQualifiedName form, and xmlns
     * declarations and unmatched names are skipped. The four counts are converted with
     * XmlConvert.toInt32 and grouping with XmlConvert.toBoolean.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (ATTRIBUTES.indexOf(reader.getLocalName())) {
                case 0:
                    minNumeratorDigits = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 1:
                    minDenominatorDigits = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 2:
                    denominatorValue = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 3:
                    minIntegerDigits = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 4:
                    grouping = XmlConvert.toBoolean(reader.getValue());
                    continue;
            }

            switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    minNumeratorDigits = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 1:
                    minDenominatorDigits = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 2:
                    denominatorValue = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 3:
                    minIntegerDigits = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 4:
                    grouping = XmlConvert.toBoolean(reader.getValue());
                    continue;
            }
        }

        // Moves back from the last attribute to the element itself, so that isEmptyElement and the
        // child loop in readElement see the element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        minNumeratorDigits = 0;
        minDenominatorDigits = 0;
        denominatorValue = 0;
        minIntegerDigits = 0;
        grouping = false;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is kept so that only this element's matching end tag ends the loop. A
        // non-element node breaks to the outer read. A child element is passed over with moveNext,
        // and the inner loop checks the node it lands on without another read, stopping at end of
        // input.
        final String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                ATTRIBUTES.indexOf(reader.getName());
                reader.moveNext();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Because zero means absent, number:min-numerator-digits="0" is read in but not written
        // back, while 3 is written as "3". Before each attribute the text namespace is declared
        // under odftext, but only if lookupPrefix returns null for it.
        if (minNumeratorDigits != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:min-numerator-digits", XmlConvert.toString(minNumeratorDigits));
        }

        if (minDenominatorDigits != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:min-denominator-digits", XmlConvert.toString(minDenominatorDigits));
        }

        // A denominatorValue of 0 leaves number:denominator-value out, so a fraction read without
        // a fixed denominator is written without one.
        if (denominatorValue != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:denominator-value", XmlConvert.toString(denominatorValue));
        }

        if (minIntegerDigits != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:min-integer-digits", XmlConvert.toString(minIntegerDigits));
        }

        // grouping is written only while true, so the attribute comes out either as "true" or not
        // at all.
        if (grouping) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:grouping", grouping ? "true" : "false");
        }

        writer.writeEndElement();
    }
}
