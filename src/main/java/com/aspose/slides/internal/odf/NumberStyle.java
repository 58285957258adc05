/*
 * Holds a number style: an optional num-format string, a three-state num-letter-sync flag and the
 * element's text content. readElement reads the two attributes, trying the raw name first and the
 * namespace-resolved name second. It then joins text and whitespace nodes up to its own end tag,
 * skipping child elements. writeElement writes each attribute only when it was set, followed by
 * the text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

@SuppressWarnings({"UnusedDeclaration"})
public class NumberStyle
    extends com.aspose.slides.internal.odf.ElementBase {

    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames
        = new com.aspose.slides.internal.util.AttributeNameTable("style:num-format",
        "style:num-letter-sync");

    private String numFormat;
    private String text;
    // -1 means not set. On write, 1 becomes "true" and any other value becomes "false".
    private byte numLetterSync;

    public NumberStyle() {
        init();
    }

    public NumberStyle(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Index 0 is num-format and index 1 is num-letter-sync, matched on the qualified name
            // as written in the document.
            int attrId = attributeNames.indexOf(reader.getName());
            if (attrId == 0) {
                numFormat = reader.getValue();
                continue;
            }

            if (attrId == 1) {
                numLetterSync = parseBoolean(reader.getValue());
                continue;
            }

            // retry with the namespace-resolved name
            attrId = attributeNames.indexOf(resolveQualifiedName(reader));
            if (attrId == 0) {
                numFormat = reader.getValue();
                continue;
            }

            if (attrId != 1)
                continue;

            numLetterSync = parseBoolean(reader.getValue());
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Starting at -1 makes writeElement leave num-letter-sync out unless the attribute was
        // read.
        numLetterSync = -1;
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
                    attributeNames.indexOf(reader.getLocalName());
                    // skip moves past the whole child, so the loop re-tests the node it lands on
                    // instead of reading again, and it breaks at end of file.
                    reader.skip();
                    if (reader.isEof())
                        break;
                } else if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType()
                    == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE) {
                    // Text and both kinds of whitespace node are appended in document order. The
                    // final else passes over every other node type, such as comments.
                    text = StringHelper.concat(text, reader.getValue());
                    break;
                } else
                    break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (numFormat != null)
            writer.writeAttributeString("style:num-format", numFormat);

        // An unset flag writes nothing, so a style read without num-letter-sync is written back
        // without it.
        if (numLetterSync != -1)
            writer.writeAttributeString("style:num-letter-sync", numLetterSync == 1 ? "true" : "false");

        if (text != null)
            writer.writeString(text);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
