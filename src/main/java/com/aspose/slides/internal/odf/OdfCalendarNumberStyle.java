/*
 * Holds a number-style element with two attributes, number:style and number:calendar, and no
 * retained children. readElement fills the fields through readAttributes and skips every child
 * element. writeElement writes number:style only when it differs from SHORT, and number:calendar
 * only when it has been set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfCalendarNumberStyle extends ElementBase {

    /**
     * Default for style, parsed through NumberStyleMapper; writeElement omits number:style while
     * style still equals it.
     */
    public static final int SHORT = NumberStyleMapper.parse("short");

    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTE_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("number:style", "number:calendar");
    private String calendar;
    private int style;

    public OdfCalendarNumberStyle() {
        init();
    }

    public OdfCalendarNumberStyle(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Reads number:style and number:calendar, first by the name as written and then by the
     * resolved qualified name. Other attributes and xmlns-prefixed ones are ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                    case 0:
                        style = NumberStyleMapper.parse(reader.getValue());
                        break;

                    case 1:
                        calendar = reader.getValue();
                        break;

                    default:
                        // retry with the resolved qualified name
                        switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                            case 0:
                                style = NumberStyleMapper.parse(reader.getValue());
                                break;

                            case 1:
                                calendar = reader.getValue();
                                break;

                            default:
                                break;
                        }
                        break;
                }
            }
        }
        // Back on the element node so isEmptyElement reads the element rather than an attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        style = SHORT;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String parentName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Every child element is skipped. After skip, the do-while re-examines the node it landed
        // on without another read, until end of file or the element's own end tag.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.Strings.areEqual(reader.getLocalName(), parentName)) {
                    return;
                }
                // Non-element nodes end the inner loop so the outer read advances.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                    default:
                        reader.skip();
                        break;
                }
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter w, String
            localName) {
        w.writeStartElement(prefix, localName, null);
        if (style != SHORT) {
            w.writeAttribute("number:style", NumberStyleMapper.format(style));
        }
        if (calendar != null) {
            // Binds the datastyle namespace to the number prefix only when the writer has no
            // prefix for it yet.
            if (w.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null) {
                w.writeNamespace("xmlns", "number", null,
                        "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
            }
            w.writeAttribute("number:calendar", calendar);
        }
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
