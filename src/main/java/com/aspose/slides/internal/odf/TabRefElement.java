/*
 * Reads and writes an element whose only data is an unsigned 32-bit tab reference held in a long.
 * readElement takes that attribute and skips every child element. writeElement emits the attribute
 * only when it differs from the all-ones value that resetAttributes stores to mean unset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TabRefElement extends OpenXmlElementBase {

    private static final AttributeNameTable tabRefAttributes = new AttributeNameTable(
        "text:tab-ref");

    /**
     * Holds 0 to 4294967295; 0xFFFFFFFF marks the attribute as absent, so a parsed value of
     * 4294967295 is also left out on write.
     */
    private long tabRef;

    public TabRefElement() {
        super();
        init();
    }

    public TabRefElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }

            // The || short-circuits, so the namespace-resolved name is computed only when the raw
            // name does not match.
            if ((tabRefAttributes.indexOf(reader.getName()) == 0) || (tabRefAttributes.indexOf(resolveQualifiedName(reader)) == 0)) {
                // The mask keeps only the low 32 bits as a non-negative long; an int result of -1
                // becomes 4294967295.
                tabRef = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        tabRef = 0xFFFFFFFFL;
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String path = reader.getElementName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getElementName(), path)) {
                    return;
                }

                // Text and other nodes that are not elements are ignored by going back to read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Both branches skip the child whole; after skip the reader already sits on the
                // next node, which is examined again unless it is the end of an element, in which
                // case read takes over.
                if (tabRefAttributes.indexOf(reader.getElementName()) == 0) {
                    reader.skip();
                    if (reader.isAtEndOfElement()) {
                        break;
                    }
                    continue;
                }

                reader.skip();
                if (reader.isAtEndOfElement()) {
                    break;
                }
            }

        }
    }

    @Override
    public void writeElement(String namespace, XmlWriter writer, String name) {
        writer.writeStartElement(namespace, name, null);

        if ((tabRef & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            // formatUnsignedInt turns the stored long back into the unsigned decimal text.
            writer.writeAttribute("text:tab-ref", XmlConvert.formatUnsignedInt(tabRef));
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
