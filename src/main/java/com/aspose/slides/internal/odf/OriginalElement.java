/*
 * Reads and writes an element with one optional string attribute, original, stored exactly as
 * read. readAttributes matches it by local name or through resolveQualifiedName. readElement skips
 * any child elements until this element's own end tag. writeElement emits the attribute as
 * w:original only when it has been set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OriginalElement extends OpenXmlElementBase {
    private static final AttributeNameTable attrNames = new AttributeNameTable(new String[] { "original" });

    private String original;

    public OriginalElement() {
        init();
    }

    public OriginalElement(XmlReader source) {
        parseFrom(source);
    }

    private void readAttributes(XmlReader source) {
        while (source.moveToNextAttribute()) {
            if ("xmlns".equals(source.getPrefix())) {
                continue;
            }

            if (attrNames.indexOf(source.getLocalName()) != 0
                    && attrNames.indexOf(resolveQualifiedName(source)) != 0) {
                continue;
            }

            // The raw string is kept with no conversion, so an empty value is stored as the empty
            // string and is still written back.
            original = source.getValue();
        }

        // Moves from the last attribute back to the element so isEmptyElement reports on the
        // element.
        source.moveToElement();
    }

    /**
     * There is nothing to reset: original keeps whatever it held, which is null on a new object.
     */
    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void readElement(XmlReader source) {
        String base = source.getName();
        readAttributes(source);
        // A self-closing element has no end tag, so the child loop must not run.
        if (source.isEmptyElement()) {
            return;
        }

        while (source.read()) {
            // This element's end tag ends the loop and each child element is skipped. skip() already
            // advances the reader.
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

        // null means the attribute was never seen, and it is then left out of the output.
        if (original != null) {
            writer.writeAttributeString("w:original", original);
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
