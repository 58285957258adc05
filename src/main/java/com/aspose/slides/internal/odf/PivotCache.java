/*
 * Reads and writes an element with two attributes: an unsigned `cacheId` and a relationship id in
 * the `r` namespace. Child elements are read past and skipped, so nothing under this element is
 * kept. `writeElement` always writes both attributes, and declares the relationships namespace
 * under the prefix `r` when no prefix for it is in scope.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class PivotCache extends OpenXmlElementBase {
    public PivotCache() {
        init();
    }

    public abstract static class AppendDelegate extends Delegate {

    }

    public abstract static class AddDelegate extends Delegate {

    }

    /**
     * Position 0 is `cacheId`, and position 1 is the qualified name `r:id`.
     */
    private static final AttributeNameTable attributeNames;
    /**
     * Holds an unsigned 32-bit value; unlike the `count` fields in the other classes, no value is
     * treated as absent.
     */
    private long cacheId;
    private String relationshipId;

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            // An `r:id` attribute has the local name `id`, which is not in the table, so it
            // reaches the default branch, where the name from `resolveQualifiedName` is matched
            // against `r:id`.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    cacheId = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                }

                case 1: {
                    relationshipId = reader.getValue();
                    break;
                }
                default: {
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0: {
                            cacheId = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                            break;
                        }

                        case 1: {
                            relationshipId = reader.getValue();
                            break;
                        }

                    }
                    break;
                }
            }
        }
        reader.moveToElement();
    }

    /**
     * Sets no defaults, so an attribute missing from the input leaves `cacheId` at 0 and
     * `relationshipId` at null, unless they were set earlier.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Every child element is skipped; the do-while loop re-checks the node `skip` lands on,
        // and stops at the matching end tag or at end of file.
        while ((reader.read())) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attributeNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // `cacheId` is written unconditionally, so a missing input attribute comes out as 0.
        writer.writeAttribute("cacheId", XmlConvert.toUnsignedString(cacheId));
        // The namespace is declared only when the writer finds no prefix bound to the
        // relationships namespace, which keeps the `r:id` written next from getting a duplicate
        // declaration.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        writer.writeAttribute("r:id", relationshipId);
        writer.writeEndElement();
    }

    public PivotCache(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    static {
        attributeNames = new AttributeNameTable("cacheId", "r:id");
    }
}
