/*
 * Holds a color filter element's dxfId and cellColor attributes, reading them from an XmlReader
 * and writing them back. resetAttributes sets the defaults (dxfId absent as 0xFFFFFFFF, cellColor
 * true), readAttributes overwrites what the input carries, and writeElement writes only values
 * that differ from those defaults; child elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorFilter extends OpenXmlElementBase {
    /**
     * Index 0 is dxfId and 1 is cellColor, matching the switch cases in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("dxfId", "cellColor");

    private long dxfId;

    private boolean cellColor;

    public ColorFilter() {
        init();
    }

    public ColorFilter(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            // look the attribute up by its local name first, then by its resolved qualified name
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    // The mask keeps the low 32 bits, so dxfId lies in 0..4294967295, and a stored
                    // 4294967295 cannot be told apart from absent.
                    dxfId = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                case 1:
                    cellColor = XmlConvert.toBoolean(reader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            dxfId = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                            break;
                        case 1:
                            cellColor = XmlConvert.toBoolean(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        reader.close();
    }

    @Override
    protected void resetAttributes() {
        dxfId = 0xFFFFFFFFL;
        // cellColor defaults to true, so only a false value needs to be written.
        cellColor = true;
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // The loop returns at the end tag whose name equals the opening name; other non-element
        // nodes break out to read() the next one, and skipped children leave the reader on the
        // following node.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // child elements are not kept; skip them
                attributeNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.atEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if ((dxfId & 0xffffffffL) != 0xFFFFFFFFL) {
            writer.writeAttribute("dxfId", XmlConvert.toString(dxfId));
        }

        if (!cellColor) {
            // Because this branch runs only when cellColor is false, it always writes "0".
            writer.writeAttribute("cellColor", (cellColor ? "1" : "0"));
        }

        writer.writeEndElement();
    }

}
