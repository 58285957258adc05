/*
 * Reads and writes an element whose only data is an unsigned 32-bit spokes attribute, with a
 * default of 4. readElement parses that attribute and skips any child element. writeElement leaves
 * the attribute out when it holds the default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SpokesElement extends ElementBase {
    public SpokesElement() {
        init();
    }

    public SpokesElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "spokes");
    /**
     * Held in a long so that an unsigned 32-bit value above Integer.MAX_VALUE stays positive.
     */
    private long spokes;

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }

            switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                case 0:
                    // The mask stores the unsigned value, so "4294967295" becomes 4294967295
                    // rather than -1.
                    spokes = XmlConvert.toUInt32(xmlReader.getValue()) & 0xffffffffL;
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 0:
                            spokes = XmlConvert.toUInt32(xmlReader.getValue()) & 0xffffffffL;
                            break;
                    }
                    break;
            }
        }

        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // 4 is the default, and writeElement treats it as absent.
        spokes = 4;
    }

    /**
     * Any long is stored without a range check. Only its low 32 bits decide whether writeElement
     * leaves it out.
     */
    public final void setSpokes(long value) {
        spokes = value;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String name = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            // after a skipped child the reader already stands on the next node, which is examined without reading again
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(xmlReader.getName(), name)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Children are skipped whatever their name. Only the attribute holds data.
                attributeNames.indexOf(xmlReader.getName());
                xmlReader.skip();
            } while (!xmlReader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        // Only the low 32 bits are compared. setSpokes(4294967300L) has low bits equal to 4, so it
        // is also left out.
        if ((0xffffffffL & spokes) != 4L) {
            xmlWriter.writeAttribute("spokes", XmlConvert
                    .toString(spokes));
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final long getSpokes() {
        return spokes;
    }
}
