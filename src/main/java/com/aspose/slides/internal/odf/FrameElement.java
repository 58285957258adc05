/*
 * Reads and writes a frame element made of xlink and office attributes plus one nested draw:frame
 * child. readAttributes matches attribute names into fields and converts type, actuate, show and
 * server-map to ints or a boolean. resetAttributes sets the defaults that writeElement checks, so
 * default values are not written. initChildren creates the nested child empty, and readElement
 * replaces it when it meets a child whose local name is at index 0 of the table. writeElement
 * writes that child without a null check, so one of these two must have run first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class FrameElement extends OpenXmlElementBase {
    /**
     * Default for xlink:type, taken from parsing "simple". resetAttributes assigns it, and
     * writeElement leaves xlink:type out while the field still equals it.
     */
    public static final int DEFAULT_TYPE = SimpleConverter.parse("simple");
    /**
     * Index 0 names the nested frame child, and indices 1 to 8 are the attributes handled in
     * readAttributes.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames;

    static {
        attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("frame", "xlink:href", "xlink:type", "xlink:actuate",
                "office:target-frame-name", "xlink:show", "office:name", "office:title", "office:server-map");
    }

    private String href;
    private int type;
    private int actuate;
    private String targetFrameName;
    private int show;
    private String name;
    private String title;
    private boolean serverMap;
    /**
     * Nested frame content, written as draw:frame inside this element.
     */
    private DrawFrameElementData descriptionElement;

    public FrameElement() {
        init();
    }

    public FrameElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;

            // Here the full name from getName is tried first, falling back to the resolved
            // qualified name when it matches no handled index.
            switch (attributeNames.indexOf(reader.getName())) {
                case 1:
                    href = reader.readValue();
                    break;
                case 2:
                    type = SimpleConverter.parse(reader.readValue());
                    break;
                case 3:
                    // actuate and show each use their own converter, OnRequestConverter and
                    // NewReplaceConverter, and writeElement formats them back with the same
                    // converters.
                    actuate = OnRequestConverter.parse(reader.readValue());
                    break;
                case 4:
                    targetFrameName = reader.readValue();
                    break;
                case 5:
                    show = NewReplaceConverter.parse(reader.readValue());
                    break;
                case 6:
                    name = reader.readValue();
                    break;
                case 7:
                    title = reader.readValue();
                    break;
                case 8:
                    serverMap = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.readValue());
                    break;
                default:
                    // fall back to the qualified attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            href = reader.readValue();
                            break;
                        case 2:
                            type = SimpleConverter.parse(reader.readValue());
                            break;
                        case 3:
                            actuate = OnRequestConverter.parse(reader.readValue());
                            break;
                        case 4:
                            targetFrameName = reader.readValue();
                            break;
                        case 5:
                            show = NewReplaceConverter.parse(reader.readValue());
                            break;
                        case 6:
                            name = reader.readValue();
                            break;
                        case 7:
                            title = reader.readValue();
                            break;
                        case 8:
                            serverMap = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.readValue());
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Zero, false and DEFAULT_TYPE are the values writeElement treats as absent.
        type = DEFAULT_TYPE;
        actuate = 0;
        show = 0;
        serverMap = false;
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

                // The child is matched by local name, so its prefix does not affect the match; any
                // other child element is skipped.
                if (attributeNames.indexOf(reader.getLocalName()) == 0) {
                    descriptionElement = new DrawFrameElementData(reader);
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // Unlike the other attributes, xlink:href is written without a null check.
        writer.writeAttribute("xlink:href", href);
        if (type != DEFAULT_TYPE)
            writer.writeAttribute("xlink:type", SimpleConverter.format(type));
        if (actuate != 0)
            writer.writeAttribute("xlink:actuate", OnRequestConverter.format(actuate));
        if (targetFrameName != null)
            writer.writeAttribute("office:target-frame-name", targetFrameName);
        if (show != 0)
            writer.writeAttribute("xlink:show", NewReplaceConverter.format(show));
        if (name != null)
            writer.writeAttribute("office:name", name);
        if (title != null)
            writer.writeAttribute("office:title", title);
        if (serverMap)
            writer.writeAttribute("office:server-map", serverMap ? "true" : "false");

        // descriptionElement comes either from initChildren or from a parsed frame child.
        descriptionElement.writeElement("draw", writer, "frame");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Starts the nested frame empty so that writeElement has a child to write even when
        // nothing was read.
        descriptionElement = new DrawFrameElementData();
    }

    @Override
    protected void initDelegates() {

    }
};
