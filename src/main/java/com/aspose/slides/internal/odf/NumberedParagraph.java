/*
 * Holds a numbered paragraph. It has level, style name, continue-numbering and start value
 * attributes, an optional number text, and one paragraph or heading element wrapped in an
 * OdfNumberItem. readElement reads the attributes, stores the text of a "number" child, and wraps
 * a "p" child's OdfTextContainer or an "h" child's OdfTextParser, each built from the shared
 * reader. writeElement writes the non-default attributes, then the number, then the wrapped
 * element cast back by its name. addTextElement is reached through the delegate built in
 * initDelegates; it creates an empty p or h item and refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

@SuppressWarnings({"UnusedDeclaration"})
public class NumberedParagraph
    extends com.aspose.slides.internal.odf.ElementBase {

    // Indexes 0 to 2 are child local names (number, p, h) and 3 to 6 are attribute qualified
    // names. The index picks the handler when reading and the cast of textElement when writing.
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames
        = new com.aspose.slides.internal.util.AttributeNameTable("number", "p", "h", "text:level",
        "text:style-name", "text:continue-numbering", "text:start-value");
    private com.aspose.slides.internal.odf.OdfNumberItem.AddNumberAndTextDelegate addTextElementDelegate;
    // level and startValue hold unsigned 32-bit values in a long.
    private long level;
    private byte continueNumbering;
    private String styleName;
    private long startValue;
    private com.aspose.slides.internal.odf.OdfNumberItem textElement;
    private String number;

    public NumberedParagraph() {
        init();
    }

    public NumberedParagraph(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    // Throws if textElement is already set, whether by this method or by readElement. Only "p" and
    // "h" are accepted; "number" and every other name throw "Wrong element". Example:
    // addTextElement("h") wraps a new OdfTextParser under the name "h", stores it and returns it.
    private com.aspose.slides.internal.odf.OdfNumberItem addTextElement(String name) {
        if (textElement != null)
            throw new com.aspose.slides.exceptions.Exception("TextElement already is " + "initialized.");

        com.aspose.slides.internal.odf.OdfNumberItem elem;

        switch (attributeNames.indexOf(name)) {
            case 1:
                elem = new com.aspose.slides.internal.odf.OdfNumberItem("p",
                    new com.aspose.slides.internal.odf.OdfTextContainer());
                break;
            case 2:
                elem = new com.aspose.slides.internal.odf.OdfNumberItem("h",
                    new com.aspose.slides.internal.odf.OdfTextParser());
                break;
            default: {
                throw new com.aspose.slides.exceptions.Exception(
                    StringHelper.concatValues("Wrong element: ", name));
            }
        }

        textElement = elem;
        return textElement;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            int attrId = attributeNames.indexOf(reader.getName());
            if (attrId == 3) {
                // The mask keeps only the low 32 bits, so the stored level lies between 0 and
                // 4294967295 even when the converted value arrives as a negative int.
                level = (XmlConvert.toUInt32(reader.getValue())) &
                    0xFFFFFFFFL;
                continue;
            }

            if (attrId == 4) {
                styleName = reader.getValue();
                continue;
            }

            if (attrId == 5) {
                continueNumbering = parseBoolean(reader.getValue());
                continue;
            }

            if (attrId == 6) {
                startValue = (XmlConvert.toUInt32(
                    reader.getValue())) & 0xFFFFFFFFL;
                continue;
            }

            // retry with the namespace-resolved name
            attrId = attributeNames.indexOf(resolveQualifiedName(reader));
            if (attrId == 3) {
                level = (XmlConvert.toUInt32(reader.getValue())) &
                    0xFFFFFFFFL;
                continue;
            }

            if (attrId == 4) {
                styleName = reader.getValue();
                continue;
            }

            if (attrId == 5) {
                continueNumbering = parseBoolean(reader.getValue());
            } else if (attrId == 6) {
                startValue = (XmlConvert.toUInt32(reader.getValue())) &
                    0xFFFFFFFFL;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Level 1 is the default, and writeElement leaves it out.
        level = 1;
        // -1 means continue-numbering was not given, so nothing is written for it.
        continueNumbering = -1;
        // 0xFFFFFFFF marks start-value as unset. A read value of 4294967295 therefore equals the
        // marker and is not written back.
        startValue = 0xFFFFFFFFL;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            while (true) {
                // stop at the closing tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && (StringHelper.equals(reader.getLocalName(), localName)))
                    return;

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    int tmp = attributeNames.indexOf(reader.getLocalName());
                    if (tmp != 0) {
                        // These assignments bypass the check in addTextElement, so a later p or h
                        // child replaces an earlier one.
                        if (tmp == 1) {
                            textElement = new com.aspose.slides.internal.odf.OdfNumberItem("p",
                                new com.aspose.slides.internal.odf.OdfTextContainer(reader));
                        } else if (tmp == 2) {
                            textElement = new com.aspose.slides.internal.odf.OdfNumberItem("h",
                                new com.aspose.slides.internal.odf.OdfTextParser(reader));
                        } else {
                            reader.skip();
                            if (reader.isEof())
                                break;

                            continue;
                        }
                    } else {
                        // readString collects the text of the number element. If the reader is not
                        // then on an end tag, the loop keeps reading and appending until it
                        // reaches one.
                        number = reader.readString();
                        if (reader.isEmptyElement())
                            break;

                        while (!(reader.getNodeType() == XmlReader.END_ELEMENT)) {
                            reader.read();
                            number = StringHelper.concat(number, reader.readString());
                        }
                    }

                    break;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // Example: level 1 writes no attribute, while level 3 writes text:level="3".
        if ((int) level != 1)
            writer.writeAttributeString("text:level", XmlConvert.toString(level));

        if (styleName != null)
            writer.writeAttributeString("text:style-name", styleName);

        if (continueNumbering != -1)
            writer.writeAttributeString("text:continue-numbering", continueNumbering == 1 ? "true" : "false");

        // Only the low 32 bits are compared with the unset marker.
        if ((startValue & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("text:start-value", XmlConvert.toString(startValue));

        // Children are written in a fixed order: the number first, then the p or h element.
        if (number != null)
            writeTextElement("text", writer, "number", number, false);

        if (textElement != null) {
            // The stored name decides the cast. "p" holds an OdfTextContainer and "h" holds an
            // OdfTextParser, matching how each was created in readElement and addTextElement.
            switch (attributeNames.indexOf(textElement.getName())) {
                case 1:
                    ((com.aspose.slides.internal.odf.OdfTextContainer) textElement.getElement())
                        .writeElement("text", writer, textElement.getName());
                    break;
                case 2:
                    ((com.aspose.slides.internal.odf.OdfTextParser) textElement.getElement())
                        .writeElement("text", writer, textElement.getName());
                    break;
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The delegate gives callers that hold only an AddNumberAndTextDelegate access to the
        // private addTextElement. getDelegateId returns a fixed identifier string for it.
        addTextElementDelegate = new com.aspose.slides.internal.odf.OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public com.aspose.slides.internal.odf.OdfNumberItem create(String name) {
                return addTextElement(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose" +
                    ".Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_NumberedParagraphElementData" +
                    ".AddTextElementInternal(System.String)";
            }
        };
    }
}
