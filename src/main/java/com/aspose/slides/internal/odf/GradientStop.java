/*
 * Holds one gradient stop as three attributes: offset, stop colour and opacity. Reading walks the
 * element's attributes and accepts each one by its literal name or, failing that, by the name
 * resolveQualifiedName gives. It then skips every child node up to the matching end tag. Writing
 * emits offset every time, stop colour only when it is not null and opacity only when it is not
 * NaN, so an attribute that was absent on input stays absent on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GradientStop extends OpenXmlElementBase {
    public abstract static class AddStopDelegate extends DelegateBase {
    }
    public abstract static class AppendStopDelegate extends DelegateBase {
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "svg:offset",
            "svg:stop-color",
            "svg:stop-opacity"
    );

    private String offset;
    private String stopColor;
    /**
     * NaN marks an opacity that was never read, because 0 is a real opacity value; writeElement
     * tests for NaN before writing.
     */
    private double opacity;


    public GradientStop() { super(); init(); }
    public GradientStop(XmlReader reader) { parseFrom(reader); }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void resetAttributes() {
        opacity = Double.NaN;
    }

    /**
     * Each attribute is matched first by its name as written and, only when that misses, by
     * resolveQualifiedName(reader); both switches use the same index-to-field mapping and must
     * change together.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                /* skipped namespace definition */
                continue;
            }

            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    offset = reader.getValue();
                    break;

                case 1:
                    stopColor = reader.getValue();
                    break;

                case 2:
                    opacity = parseDouble(reader.getValue());
                    break;

                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            offset = reader.getValue();
                            break;

                        case 1:
                            stopColor = reader.getValue();
                            break;

                        case 2:
                            opacity = parseDouble(reader.getValue());
                            break;

                    }
                    break;
            }
        }

        // Moves the reader from its last attribute back to the element node, which readElement
        // needs before it calls isEmptyElement and reads on.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved before reading on, because the loop recognises its own end tag by this local name.
        final String name = reader.getLocalName();

        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                attributeNames.indexOf(reader.getLocalName());
                // skip leaves the reader on the node after the child, so the inner loop checks
                // that node again instead of calling read, which would pass over a sibling.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String pfx, XmlWriter writer, String name) {
        writer.writeStartElement(pfx, name, null);
        writer.writeAttributeString("svg:offset", offset);
        if (stopColor != null) {
            writer.writeAttributeString("svg:stop-color", stopColor);
        }
        if (!DoubleHelper.isNaN(opacity)) {
            writer.writeAttributeString("svg:stop-opacity", XmlConvert.toString(opacity));
        }

        writer.writeEndElement();
    }
}
