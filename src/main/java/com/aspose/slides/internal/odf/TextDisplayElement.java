/*
 * Models an element with an optional text:style-name and a text:display choice stored as a
 * ChapterDisplay value. The display defaults to the value for "number": resetAttributes sets it,
 * parseAttributes may replace it, and writeElement omits the attribute whenever it still equals
 * that default. Child elements are stepped over and nothing from them is kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringExtensions;

public class TextDisplayElement extends OpenXmlElementBase {
    /**
     * Computed once from ChapterDisplay.parse("number") and used both as the reset value and as
     * the marker for leaving the attribute out.
     */
    public static final int DISPLAY_NUMBER = ChapterDisplay.parse("number");
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:style-name", "text:display");
    private int display;
    private String styleName;

    public TextDisplayElement() {
        init();
    }

    public TextDisplayElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            // The raw attribute name is tried against the table before resolveQualifiedName, so
            // text:display written with that exact prefix is matched on the first lookup.
            switch (TextDisplayElement.attributeNames.indexOf(xmlReader.getName())) {
                case 0: {
                    this.styleName = xmlReader.getValue();
                    continue;
                }
                case 1: {
                    this.display = ChapterDisplay.parse(xmlReader.getValue());
                    continue;
                }
                default: {
                    switch (TextDisplayElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                        case 0: {
                            this.styleName = xmlReader.getValue();
                            continue;
                        }
                        case 1: {
                            this.display = ChapterDisplay.parse(xmlReader.getValue());
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // An element without a text:display attribute therefore keeps the "number" value.
        this.display = DISPLAY_NUMBER;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        final String elementName = xmlReader.getName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.hasNodes()) {
            do {
                // Returning here is the only way out besides the input running dry, and it fires
                // only on the end tag whose name equals the element's own.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getName(), elementName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                TextDisplayElement.attributeNames.indexOf(xmlReader.getName());
                xmlReader.moveToNextNode();
            } while (!xmlReader.atEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        if (this.styleName != null) {
            xmlWriter.writeAttribute("text:style-name", this.styleName);
        }
        // Reading text:display="number" sets display to DISPLAY_NUMBER, so the element is written
        // back without text:display. Any display value differing from it is formatted with
        // ChapterDisplay.format and written.
        if (this.display != DISPLAY_NUMBER) {
            xmlWriter.writeAttribute("text:display", ChapterDisplay.format(this.display));
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
