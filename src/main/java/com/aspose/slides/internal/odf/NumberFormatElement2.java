/*
 * Reads and writes an XML element that carries a number format string, a three-state letter-sync
 * flag and any text content. Parsing runs through readElement: attributes are taken first, child
 * elements are skipped whole, and text and whitespace nodes are joined into textValue.
 * writeElement emits only the attributes that are set, then the text, then closes the element.
 * resetAttributes marks the flag unset with -1, so an element read without that attribute is
 * written back without it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberFormatElement2 extends OpenXmlElementBase {

    /**
     * Positions in this table drive the switch cases in parseAttributes: 0 is the format string
     * and 1 is the letter-sync flag.
     */
    private static final AttributeNameTable numFormatAttributes = new AttributeNameTable(
        "style:num-format",
        "style:num-letter-sync");

    private String numFormat;
    /**
     * Three-state flag: -1 means absent, 1 writes true, and any other value writes false.
     */
    private byte numLetterSync;
    private String textValue;

    public NumberFormatElement2() {
        super();
        init();
    }

    public NumberFormatElement2(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }

            // A matching case ends with continue, which moves straight to the next attribute and
            // skips the namespace-resolved lookup below; names that match no case fall through to
            // that lookup.
            switch (numFormatAttributes.indexOf(reader.getLocalName()))
            {
                case 0:
                    numFormat = reader.getValue();
                    continue;
                case 1:
                    numLetterSync = parseBoolean(reader.getValue());
                    continue;
            }

            // not matched directly: retry with the namespace-resolved name
            switch (numFormatAttributes.indexOf(resolveQualifiedName(reader)))
            {

                case 0:
                    numFormat = reader.getValue();
                    break;
                case 1:
                    numLetterSync = parseBoolean(reader.getValue());
                    break;
            }
        }

        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check and the read loop in readElement start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        numLetterSync = ((byte) -1);
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is kept so the loop can stop at this element's own end tag.
        final String path = reader.getElementName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // The inner loop examines the current node again after skip, which has already
            // advanced the reader, so no node is lost to an extra read; break hands control back
            // to read.
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getElementName(), path)) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // child elements are skipped
                    numFormatAttributes.indexOf(reader.getElementName());
                    reader.skip();
                    // At end of input, break leaves the inner loop and the outer read returns
                    // false, which ends the method.
                    if (reader.isEof()) {
                        break;
                    }
                    continue;
                }

                // Comments and other nodes that are not text are passed over by reading the next
                // node.
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) {
                    break;
                }

                // Text pieces are appended in document order, so the text 12, then a comment, then
                // 3 gives the pieces 12 and 3 joined.
                textValue = StringHelper.concat(textValue, reader.getValue());
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        if (numFormat != null) {
            writer.writeAttribute("style:num-format", numFormat);
        }

        // Attributes are written before the text because an XML writer accepts attributes only
        // before content.
        if (numLetterSync != -1) {
            if (numLetterSync == 1) {
                writer.writeAttribute("style:num-letter-sync", "true");
            } else {
                writer.writeAttribute("style:num-letter-sync", "false");
            }
        }

        if (textValue != null) {
            writer.writeString(textValue);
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
