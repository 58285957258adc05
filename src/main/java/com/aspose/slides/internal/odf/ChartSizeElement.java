/*
 * Holds the svg:width and chart:style-name attributes of a chart size element as strings.
 * readElement stores them and skips every child element, and writeElement writes back each one
 * that is non-null. No defaults are set, so an attribute missing on input stays null and is
 * missing on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartSizeElement extends OpenXmlElementBase {
    /**
     * Index 0 maps to width and index 1 to styleName; no child element name is listed.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames;

    static {
        attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("svg:width", "chart:style-name");
    }

    private String width;
    private String styleName;

    public ChartSizeElement() {
        init();
    }

    public ChartSizeElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;

            // The local name is tried first and then the name from resolveQualifiedName, so either
            // form fills the same field; any other attribute is ignored.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    width = reader.readValue();
                    break;
                case 1:
                    styleName = reader.readValue();
                    break;
                default:
                    // fall back to the qualified attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            width = reader.readValue();
                            break;
                        case 1:
                            styleName = reader.readValue();
                            break;
                    }
                    break;
            }
        }
        // Puts the reader back on the element node so that readElement can test isEmptyElement.
        reader.moveToElement();
    }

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
            // Child elements hold nothing this class keeps. Each one is skipped with its subtree
            // until the element's own end tag makes the method return.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                attributeNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (width != null)
            writer.writeAttribute("svg:width", width);
        if (styleName != null)
            writer.writeAttribute("chart:style-name", styleName);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    /**
     * Empty delegate bases with no members of their own.
     */
    public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class SetDelegate extends com.aspose.slides.ms.System.Delegate {
    }
};
