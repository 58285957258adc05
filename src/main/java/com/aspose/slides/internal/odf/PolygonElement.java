/*
 * Reads and writes a polygon element defined entirely by attributes: a recreate-on-edit flag and
 * the width, height, viewBox and points strings. readElement stores the attributes and moves past
 * any child nodes without keeping them. writeElement always writes the flag, viewBox and points,
 * while width and height appear only when non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class PolygonElement extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames;

    static {
        // Indices 0 to 4 are all attributes; no child element name is listed, so no child is
        // stored.
        attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("draw:recreate-on-edit", "svg:width", "svg:height", "svg:viewBox",
                "draw:points");
    }

    private boolean recreateOnEdit;
    private String width;
    private String height;
    private String viewBox;
    private String points;

    public PolygonElement() {
        init();
    }

    public PolygonElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;

            // The local name is tried first and then the name from resolveQualifiedName; a name
            // that matches neither is ignored.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    // Parsed with XmlConvert.toBoolean, so the flag accepts the XML boolean forms
                    // of the value.
                    recreateOnEdit = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.readValue());
                    break;
                case 1:
                    width = reader.readValue();
                    break;
                case 2:
                    height = reader.readValue();
                    break;
                case 3:
                    viewBox = reader.readValue();
                    break;
                case 4:
                    points = reader.readValue();
                    break;
                default:
                    // fall back to the qualified attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            recreateOnEdit = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 1:
                            width = reader.readValue();
                            break;
                        case 2:
                            height = reader.readValue();
                            break;
                        case 3:
                            viewBox = reader.readValue();
                            break;
                        case 4:
                            points = reader.readValue();
                            break;
                    }
                    break;
            }
        }
        // Moves back to the element node so that readElement's isEmptyElement check applies to the
        // element and not to an attribute.
        reader.moveToElement();
    }

    /**
     * Nothing is reset here, so recreateOnEdit stays false and the strings stay null until they
     * are read.
     */
    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.hasNextNode()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                attributeNames.indexOf(reader.getName());
                // Child elements are not stored. The reader is advanced with readNext, and the
                // loop continues until the polygon's own end tag.
                reader.readNext();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // recreateOnEdit is written in both states, as "true" or "false".
        writer.writeAttribute("draw:recreate-on-edit", recreateOnEdit ? "true" : "false");
        if (width != null)
            writer.writeAttribute("svg:width", width);
        if (height != null)
            writer.writeAttribute("svg:height", height);
        // viewBox and points are written without a null check, unlike width and height.
        writer.writeAttribute("svg:viewBox", viewBox);
        writer.writeAttribute("draw:points", points);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }
};
