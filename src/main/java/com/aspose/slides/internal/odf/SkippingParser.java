/*
 * Reads an element while discarding every child element, and never reads its attributes. It writes
 * the element back as an empty element with the same prefix and name, so only the wrapper survives
 * a round trip.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SkippingParser extends ElementBase {

    private static final com.aspose.slides.internal.util.AttributeNameTable wildcardNames = new com.aspose.slides.internal.util.AttributeNameTable("");


    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        StringHelper.areEqual(reader.getName(), rootName)) {
                    return;
                }
                // Non-element nodes fall back to the outer read, which advances the reader.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The lookup result is discarded. Each child element is skipped whole, and the
                // loop re-tests the node skip landed on, with no extra read, until the root's end
                // tag returns or end of file stops it.
                wildcardNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);
        writer.writeEndElement();
    }

    public SkippingParser() {
        init();
    }

    public SkippingParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
}
