/*
 * Reads and writes an element carrying revision metadata: an author string, a date held in a
 * mutable Long64, and an integer id. readAttributes fills these by local name or through
 * resolveQualifiedName, and readElement skips any children up to its own end tag. resetAttributes
 * sets the date to the EMPTY_DATE sentinel, which writeElement tests to decide whether to emit
 * w:date. Author and id are always written, after a debug assertion that author is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.globalization.Cultures;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RevisionInfoElement extends OpenXmlElementBase {
    /**
     * The minimum Long64 value serves as the no-date sentinel: resetAttributes copies it in and
     * writeElement compares against it.
     */
    public static final Long64 EMPTY_DATE = Long64.MIN_VALUE.clone();

    private static final AttributeNameTable attrNames = 
            new AttributeNameTable(new String[] { "author", "date", "id" });

    private String author;
    private int revisionId;
    /**
     * This field stays one object for the element's whole life: parsing and resetting write into
     * it with copyTo rather than replacing it.
     */
    private Long64 date = new Long64();

    public RevisionInfoElement() {
        init();
    }

    public RevisionInfoElement(XmlReader source) {
        parseFrom(source);
    }

    private void readAttributes(XmlReader source) {
        while (source.moveToNextAttribute()) {
            if ("xmlns".equals(source.getPrefix())) {
                continue;
            }

            switch (attrNames.indexOf(source.getLocalName())) {
                case 0:
                    author = source.getValue();
                    break;
                case 1:
                    // Parsed with the invariant culture, so the result doesn't depend on the
                    // machine's locale settings.
                    Long64.parse(source.getValue(), Cultures.getInvariant(), 16).copyTo(date);
                    break;
                case 2:
                    // resetAttributes doesn't touch revisionId, so on a new object it stays 0
                    // unless this attribute is present.
                    revisionId = XmlConvert.toInt32(source.getValue());
                    break;
                default:
                    switch (attrNames.indexOf(resolveQualifiedName(source))) {
                        case 0:
                            author = source.getValue();
                            break;
                        case 1:
                            Long64.parse(source.getValue(), Cultures.getInvariant(), 16).copyTo(date);
                            break;
                        case 2:
                            revisionId = XmlConvert.toInt32(source.getValue());
                            break;
                    }
                    break;
            }
        }

        source.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only the date is reset; author and revisionId keep their current values.
        EMPTY_DATE.copyTo(date);
    }

    @Override
    protected void readElement(XmlReader source) {
        String base = source.getName();
        readAttributes(source);
        // A self-closing element has no end tag, so the child loop must be skipped.
        if (source.isEmptyElement()) {
            return;
        }

        while (source.read()) {
            // This element's end tag ends the loop and each child element is skipped. skip() leaves the
            // reader on the next node.
            do {
                if (source.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(source.getName(), base)) {
                    return;
                }

                if (source.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attrNames.indexOf(source.getName());
                source.skip();

            } while (!source.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // author is required by this element; the assertion reports when no author attribute was
        // read.
        Debug.assertTrue(author != null, "Required property \"W_Author\" is uninitialized.");
        writer.writeAttributeString("w:author", author);

        // A date equal to EMPTY_DATE is left out; any other value is formatted with seven
        // fractional-second digits and a zone designator.
        if (Long64.notEquals(date, EMPTY_DATE)) {
            writer.writeAttributeString("w:date", XmlConvert.toString(date.clone(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        }

        // w:id is always written, as "0" when no id was read.
        writer.writeAttributeString("w:id", XmlConvert.toString(revisionId));

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }
}
