/*
 * Reads and writes a chart title element made of four string attributes and at most one text
 * paragraph child. readElement fills the attribute fields through readAttributes, then parses a
 * child whose name is at index 0 of the name table into an OdfTextContainer. writeElement emits
 * the non-null attributes followed by that paragraph as text:p. No defaults are set, so fields
 * start null and only what was read is written back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartTitleElement extends OpenXmlElementBase {
    /**
     * Index 0 is the paragraph child name, and indices 1 to 4 are the attributes handled in
     * readAttributes.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames;

    static {
        attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("p", "table:cell-range", "svg:x", "svg:y",
                "chart:style-name");
    }

    private String tableCellRange;
    private String svgX;
    private String svgY;
    private String styleName;
    /**
     * The single paragraph child. When several are present, each new one replaces the one before,
     * so the last one is kept.
     */
    private OdfTextContainer paragraph;

    private OdfTextContainer.ElementFactory addPDelegate;
    private OdfTextContainer.ReaderBase setPDelegate;

    public ChartTitleElement() {
        init();
    }

    public ChartTitleElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;

            // The qualified name is tried first. If it matches no attribute slot, the resolved
            // qualified name is tried, so both spellings fill the same field.
            switch (attributeNames.indexOf(reader.getAttributeQualifiedName())) {
                case 1:
                    tableCellRange = reader.readValue();
                    break;
                case 2:
                    svgX = reader.readValue();
                    break;
                case 3:
                    svgY = reader.readValue();
                    break;
                case 4:
                    styleName = reader.readValue();
                    break;
                default:
                    // fall back to the qualified attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            tableCellRange = reader.readValue();
                            break;
                        case 2:
                            svgX = reader.readValue();
                            break;
                        case 3:
                            svgY = reader.readValue();
                            break;
                        case 4:
                            styleName = reader.readValue();
                            break;
                    }
                    break;
            }
        }
        // Returns the reader to the element node before readElement checks for an empty element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before the attributes are read so that the closing tag with the same name ends
        // the loop.
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.hasNextNode()) {
            // The inner loop runs until the reader reports isNodeEnd. A non-element node breaks
            // out so that the outer hasNextNode call moves past it.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                if (attributeNames.indexOf(reader.getName()) == 0) {
                    // OdfTextContainer reads the paragraph, including its content, from the
                    // reader's current position.
                    paragraph = new OdfTextContainer(reader);
                    break;
                }
                // Child elements other than "p" are skipped whole.
                reader.skip();
            } while (!reader.isNodeEnd());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (tableCellRange != null)
            writer.writeAttribute("table:cell-range", tableCellRange);
        if (svgX != null)
            writer.writeAttribute("svg:x", svgX);
        if (svgY != null)
            writer.writeAttribute("svg:y", svgY);
        if (styleName != null)
            writer.writeAttribute("chart:style-name", styleName);

        // The paragraph is written after all attributes, under the text prefix, and only when one
        // was read.
        if (paragraph != null)
            paragraph.writeElement("text", writer, "p");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates only supply a fixed string id through getDelegateId.
        addPDelegate = new OdfTextContainer.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_TitleElementData.AddPInternal()";
            }
        };
        setPDelegate = new OdfTextContainer.ReaderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_TitleElementData.SetPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";
            }
        };
    }

    /**
     * Empty delegate bases with no members of their own.
     */
    public static abstract class AddPDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class SetPDelegate extends com.aspose.slides.ms.System.Delegate {
    }
};
