/*
 * Holds a currency-symbol element's number:language and number:country attributes and its text
 * content. readElement reads the attributes with parseAttributes, then appends each text and
 * whitespace node inside the element to content and skips nested elements. writeElement writes the
 * attributes, declaring the odftext prefix for the text namespace when needed, followed by the
 * content. resetAttributes sets nothing, so absent attributes stay null and are left out when
 * written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class CurrencySymbolElement extends OpenXmlElementBase {
    /**
     * Index 0 is number:language and index 1 is number:country; parseAttributes matches on these
     * positions.
     */
    private static final AttributeNameTable localeAttributeNames = new AttributeNameTable("number:language", "number:country");
    private String language;
    private String content;
    private String country;

    public CurrencySymbolElement() {
        init();
    }

    public CurrencySymbolElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Tries the attribute's name as written, then the name from resolveQualifiedName; namespace
     * declarations and other attributes are ignored.
     */
    private void parseAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute(); ) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (localeAttributeNames.indexOf(reader.getName())) {
                case 1:
                    this.country = reader.getValue();
                    break;
                case 0:
                    this.language = reader.getValue();
                    break;
                default:
                    switch (localeAttributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            this.language = reader.getValue();
                            break;
                        case 1:
                            this.country = reader.getValue();
                            break;
                    }
                    break;

            }
        }
        // Returns to the element so the isEmptyElement check in readElement sees the element
        // itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            for (; ; ) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringExtensions.equals(reader.getLocalName(), elementName)) {
                        return;
                    }
                }

                // Nested elements are skipped whole and the lookup result is not used; unless at
                // end of file, the node after them is examined without another read.
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    localeAttributeNames.indexOf(reader.getLocalName());
                    reader.skip();
                    if (reader.isEof()) {
                        break;
                    } else {
                        continue;
                    }
                }

                // Comments and other node types are passed over.
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
                    break;

                // Text and whitespace nodes are joined in document order, so text split by a
                // skipped child, such as "US" and "D", ends up as "USD".
                this.content = StringExtensions.append(this.content, reader.getValue());
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (this.language != null) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");

            writer.writeAttribute("number:language", this.language);
        }

        if (this.country != null) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");

            writer.writeAttribute("number:country", this.country);
        }

        // Only content goes between the tags; skipped nested elements are not reproduced.
        if (this.content != null)
            writer.writeString(this.content);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
