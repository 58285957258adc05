/*
 * Holds a number format element's two optional attributes and its text content, reading them from
 * XML and writing them back. readElement collects the attributes, skips every child element and
 * joins the text and whitespace nodes. writeElement emits only the attributes that are set,
 * followed by the collected text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Carries optional style:num-format and style:num-letter-sync attributes plus text; numFormat null
 * and letterSync -1 mean absent, and absent attributes are not written.
 */
public class NumberFormatElement extends OpenXmlElementBase {
    /**
     * Both entries are attribute names with no child element entries, so every child lookup in
     * readElement falls to the default branch.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES =
            new AttributeNameTable("style:num-format", "style:num-letter-sync");
    private String numFormat;
    private String text;
    /**
     * Holds parseBoolean's result; on output, 1 becomes "true" and any other value except -1
     * becomes "false".
     */
    private byte letterSync;

    public NumberFormatElement() {
        init();
    }

    public NumberFormatElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            // The local name is tried first, then the prefixed name from resolveQualifiedName when
            // the local one matches neither entry.
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0:
                    numFormat = reader.getValue();
                    break;
                case 1:
                    letterSync = parseBoolean(reader.getValue());
                    break;
                default:
                    switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            numFormat = reader.getValue();
                            break;
                        case 1:
                            letterSync = parseBoolean(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        // Returns to the element node so isEmptyElement and the read loop work on the element, not
        // on its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // -1 leaves "style:num-letter-sync" unwritten
        letterSync = -1;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), name))
                    return;
                // Child elements are skipped whole, and continue rechecks the node that skip lands
                // on, so in <e>x<c/>y</e> both x and y are still collected.
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                        default:
                            reader.skip();
                            if (reader.isAtEnd())
                                break;
                            continue;
                    }

                    break;
                }

                // Text, whitespace and significant whitespace nodes are appended in
                // document order, so whitespace between children is kept.
                if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE) {
                    // text starts null and is not cleared by resetAttributes, so it stays null
                    // when no text nodes are read, and writeElement then writes no content.
                    text = StringHelper.concat(text, reader.getValue());
                }

                break;
            }
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (numFormat != null)
            writer.writeAttributeString("style:num-format", numFormat);

        if (letterSync != -1)
            writer.writeAttributeString("style:num-letter-sync", letterSync == 1 ? "true" : "false");

        // Content is written after all the attributes, since attributes must come before content
        // in the start tag.
        if (text != null) {
            writer.writeString(text);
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
