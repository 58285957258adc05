/*
 * Holds the textual and possessive-form flags, the number:style code and the raw calendar text of
 * a number-style element, read from an XmlReader and written through an XmlWriter via the
 * ElementBase hooks it overrides. resetAttributes sets both flags to false and the style to
 * DEFAULT_STYLE, and leaves calendar null until it is read. writeElement emits each value only
 * when it differs from those defaults, so an element read and written again keeps only its
 * non-default attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class OdfTextStyle extends ElementBase {
    public static final int DEFAULT_STYLE = NumberStyleMapper.parse("short");
    /**
     * Table position sets the case numbers: 0 textual, 1 possessive-form, 2 style, 3 calendar.
     */
    private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable("number:textual", "number:possessive-form", "number:style", "number:calendar");
    private boolean possessiveForm;
    private boolean textual;
    private int style;
    private String calendar;

    public OdfTextStyle() {
        init();
    }

    public OdfTextStyle(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The local name is tried before the resolveQualifiedName form. The flags go through
     * XmlConvert.toBoolean, style goes through NumberStyleMapper.parse, and calendar is kept
     * exactly as given.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (ATTRIBUTES.indexOf(reader.getLocalName())) {
                case 0:
                    textual = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 1:
                    possessiveForm = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 2:
                    style = NumberStyleMapper.parse(reader.getValue());
                    continue;
                case 3:
                    calendar = reader.getValue();
                    continue;
            }

            switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    textual = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 1:
                    possessiveForm = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 2:
                    style = NumberStyleMapper.parse(reader.getValue());
                    continue;
                case 3:
                    calendar = reader.getValue();
                    continue;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        textual = false;
        possessiveForm = false;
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
        // The kept name means only this element's own end tag stops the loop. Non-element nodes
        // break to the outer read, and child elements are passed over with moveNext and re-checked
        // without another read until end of input.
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
        // Each flag is written only while true, after the text namespace is declared under odftext
        // if lookupPrefix finds no prefix bound to it.
        if (textual) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:textual", textual ? "true" : "false");
        }

        if (possessiveForm) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:possessive-form", possessiveForm ? "true" : "false");
        }

        // No namespace check precedes number:style, and number:style="short" is dropped because it
        // parses to DEFAULT_STYLE.
        if (style != DEFAULT_STYLE) {
            writer.writeAttribute("number:style", NumberStyleMapper.format(style));
        }

        if (calendar != null) {
            // When calendar text is present, a datastyle namespace declaration under the number
            // prefix precedes it if that URI has no prefix yet.
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null) {
                writer.writeNamespace("xmlns", "number", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
            }

            writer.writeAttribute("number:calendar", calendar);
        }

        writer.writeEndElement();
    }
}
