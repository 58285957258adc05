/*
 * Holds a date style element's two optional attributes, a style kind and a calendar name, and
 * moves them between XML and these fields. Reading goes through readElement, which fills the
 * fields with readAttributes and then skips every child element. writeElement emits only the
 * attributes that differ from the defaults that resetAttributes sets. The style kind is kept as
 * the int that NumberStyleMapper.parse returns and is turned back into text with
 * NumberStyleMapper.format.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DateStyleData extends OpenXmlElementBase {

    public DateStyleData() {
        init();
    }

    public DateStyleData(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        // Walks each attribute of the current element and skips namespace declarations (prefix
        // xmlns). A name is looked up first as written and then as given by resolveQualifiedName;
        // a name that matches neither way is ignored.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 0: // number:style
                    style = NumberStyleMapper.parse(reader.getValue());
                    continue;
                case 1: // number:calendar
                    calendar = reader.getValue();
                    continue;
                default:
                    switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 0: // number:style
                            style = NumberStyleMapper.parse(reader.getValue());
                            continue;
                        case 1: // number:calendar
                            calendar = reader.getValue();
                            continue;
                        default:
                            continue;
                    }
            }
        }
        // Moves the reader back from the last attribute to the element itself, so readElement's
        // isEmptyElement check and the reads after it start from the element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // calendar is not touched here, so on a new instance it stays null and writeElement leaves
        // it out.
        style = SHORT_KIND;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to consume.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // After skip, the inner loop checks the node the reader landed on without reading
            // again. A text or whitespace node breaks out to the outer read, and the end tag with
            // this element's local name ends parsing.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), localName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // SHORT_KIND is the reset value, so a style of "short" is not written.
        if (style != DateStyleData.SHORT_KIND) {
            writer.writeAttribute("number:style", NumberStyleMapper.format(style));
        }
        if (calendar != null) {
            // Declares number only if no prefix for the datastyle namespace is in scope.
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "number", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
            }
            writer.writeAttribute("number:calendar", calendar);
        }
        writer.writeEndElement();
    }

    /**
     * Positions 0 and 1 match the case labels in readAttributes.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("number:style", "number:calendar");
    /**
     * Default style kind; writeElement compares against it to decide whether to write
     * number:style.
     */
    public static final int SHORT_KIND = NumberStyleMapper.parse("short");
    private String calendar;
    private int style;

}
