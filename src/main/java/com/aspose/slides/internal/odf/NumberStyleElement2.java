/*
 * Reads and writes an element carrying a number format string, a letter-sync flag and any
 * character content, following the same scheme as CellValueElement. readElement parses the
 * attributes, then collects text while skipping child elements. writeElement then emits the number
 * format when it is not null and the flag when it is not -1, followed by the text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberStyleElement2 extends OpenXmlElementBase {

    /**
     * Index 0 and 1 are the case numbers used in readAttributes, so the order must stay aligned
     * with those switches.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("style:num-format", "style:num-letter-sync");

    public NumberStyleElement2() {
        init();
    }

    public NumberStyleElement2(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Tries each attribute under its written name, then under the name resolveQualifiedName
     * returns; xmlns declarations and unmatched attributes are ignored.
     */
    private void readAttributes(XmlReader reader) {

        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.getIndex(reader.getName())) {
                case 0:
                    this.numFormat = reader.getValue();
                    break;
                case 1:
                    this.letterSync = parseBoolean(reader.getValue());
                    break;
                default:
                    var name = resolveQualifiedName(reader);
                    switch (attributeNames.getIndex(name)) {
                        case 0:
                            this.numFormat = reader.getValue();
                            break;
                        case 1:
                            this.letterSync = parseBoolean(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // -1 marks the flag as absent, so writeElement omits style:num-letter-sync until an
        // attribute sets it.
        this.letterSync = (byte) -1;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        var name = reader.getLocalName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // stop at the matching end tag, skip child elements and collect text content
        while (reader.read()) {
            while (true) {
                // Ends on the end tag matching the name captured before readAttributes; a nested
                // element of that name never reaches this test because children are skipped whole.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                    return;
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    attributeNames.getIndex(reader.getLocalName());
                    // Skip leaves the reader on the next node, which continue re-tests without
                    // another read; at end of file, break lets the outer read stop.
                    reader.skip();
                    if (reader.isEof())
                        break;
                    continue;
                }
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
                    break;
                // Text and whitespace pieces are appended in order, so for the content 1<x/>2 the
                // text becomes 12.
                this.text = StringHelper.concat(this.text, reader.getValue());
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        if (this.numFormat != null)
            writer.writeAttribute("style:num-format", this.numFormat);
        // A byte of 1 writes true, and any other value except -1 writes false.
        if (this.letterSync != (byte) -1)
            writer.writeAttribute("style:num-letter-sync", this.letterSync == (byte) 1 ? "true" : "false");
        if (this.text != null)
            writer.writeString(this.text);
        writer.writeEndElement();
    }

    private String numFormat;
    private byte letterSync;
    private String text;
}
