/*
 * Holds the number:style setting of a time element as an int code from NumberStyleMapper, read
 * from an XmlReader and written through an XmlWriter. resetAttributes sets the code to
 * DEFAULT_STYLE, readElement reads the attributes and passes over any children up to the element's
 * own end tag, and writeElement writes the attribute only when the code differs from that default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class OdfTimeStyle extends ElementBase {
    public static final int DEFAULT_STYLE = NumberStyleMapper.parse("short");
    private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable("number:style");
    private int style;

    public OdfTimeStyle() {
        init();
    }

    public OdfTimeStyle(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Ignores xmlns declarations and matches each attribute by local name, then by its
     * resolveQualifiedName form, skipping names that match neither. moveToElement puts the reader
     * back on the element before readElement tests isEmptyElement.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (ATTRIBUTES.indexOf(reader.getLocalName())) {
                case 0:
                    style = NumberStyleMapper.parse(reader.getValue());
                    continue;
            }

            switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    style = NumberStyleMapper.parse(reader.getValue());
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
        // DEFAULT_STYLE comes from parse("short"), so a time element read with
        // number:style="short" is written back without the attribute.
        if (style != DEFAULT_STYLE) {
            writer.writeAttribute("number:style", NumberStyleMapper.format(style));
        }

        writer.writeEndElement();
    }
}
