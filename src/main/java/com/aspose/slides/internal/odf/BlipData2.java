/*
 * Wraps a single BlipData child named "blip". initChildren creates an empty one, parsing replaces
 * it with each blip child it reads, and writing always emits it with the "a" prefix between this
 * element's own start and end tags.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BlipData2 extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    private BlipData blip;
    private static final AttributeNameTable elementNames = new AttributeNameTable("blip");

    public final BlipData getBlip() {
        return blip;
    }

    public BlipData2() {
        init();
    }

    public BlipData2(XmlReader reader) {
        parseFrom(reader);
    }
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initChildren() {
        // Gives writeElement a blip to write even when the parsed element had no blip child.
        blip = new BlipData();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String currentLocalName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        for (; reader.read(); ) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), currentLocalName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                if (elementNames.indexOf(reader.getLocalName()) == 0) {
                    // A later blip child replaces an earlier one, so only the last is kept; the
                    // break leaves the do-while, and the outer read then advances the reader.
                    blip = new BlipData(reader);
                    break;
                }
                // Any other child element is skipped, and the do-while checks the node that skip
                // landed on without reading again.
                reader.skip();
            } while (!reader.isEof());

        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

            blip.writeElement("a", writer, "blip");
        writer.writeEndElement();
    }

}
