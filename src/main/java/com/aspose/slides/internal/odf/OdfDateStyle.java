/*
 * Holds the number:style code and the raw number:calendar text of a date element, read from an
 * XmlReader and written through an XmlWriter via the ElementBase hooks it overrides.
 * resetAttributes sets only the style default, and calendar stays null until an attribute supplies
 * it. On write, null means the calendar attribute is left out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfDateStyle extends ElementBase {
    public static final int DEFAULT_STYLE = NumberStyleMapper.parse("short");
    private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable("number:style", "number:calendar");
    private String calendar;
    private int style;

    public OdfDateStyle() {
        init();
    }

    public OdfDateStyle(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Both attributes are matched first by local name and then by the resolveQualifiedName form,
     * and xmlns declarations and unknown names are skipped.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (ATTRIBUTES.indexOf(reader.getLocalName())) {
                case 0:
                    style = NumberStyleMapper.parse(reader.getValue());
                    continue;
                case 1:
                    calendar = reader.getValue();
                    continue;
            }

            switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    style = NumberStyleMapper.parse(reader.getValue());
                    continue;
                case 1:
                    calendar = reader.getValue();
                    continue;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        style = DEFAULT_STYLE;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is kept so that only this element's own end tag ends the loop. Non-element
        // nodes break to the outer read. Child elements are passed over with moveNext and
        // re-examined by the inner loop without another read, until end of input.
        final String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                ATTRIBUTES.indexOf(reader.getName());
                reader.moveNext();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (style != DEFAULT_STYLE) {
            writer.writeAttribute("number:style", NumberStyleMapper.format(style));
        }

        if (calendar != null) {
            // The datastyle namespace is declared under the number prefix only when lookupPrefix
            // finds no prefix already bound to that URI.
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null) {
                writer.writeNamespace("xmlns", "number", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
            }

            writer.writeAttribute("number:calendar", calendar);
        }

        writer.writeEndElement();
    }
}
