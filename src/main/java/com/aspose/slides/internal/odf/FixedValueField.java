/*
 * Models a text field that carries an optional text:fixed flag plus character content, read from
 * an XmlReader and written back with an XmlWriter. readElement reads the attributes first, then
 * gathers text and whitespace nodes into text while skipping nested elements, stopping at the end
 * tag with the start element's name. resetAttributes marks the flag absent with -1, and
 * writeElement emits text:fixed only when the flag was set, followed by the gathered text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class FixedValueField extends OpenXmlElementBase {
    private static final AttributeNameTable fixedAttributeName = new AttributeNameTable("text:fixed");

    /**
     * Three states: -1 when the attribute was absent, otherwise the byte returned by parseBoolean;
     * on output 1 becomes true and any other set value false.
     */
    private byte fixedValue;

    private String text;


    public FixedValueField() {
        init();
    }

    public FixedValueField(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            // The raw name is tried first, and the prefix-resolved name is looked up only when
            // that misses entry 0; only index 0 is acted on.
            switch (fixedAttributeName.indexOf(reader.getName()) != 0 ? fixedAttributeName.indexOf(resolveQualifiedName(reader)) : 0) {
                /*fixed*/
                case 0: {
                    fixedValue = parseBoolean(reader.getValue());
                    break;
                }
            }
        }

        // Moves the reader from the last attribute back to the element node, so isEmptyElement and
        // the child loop see the element itself.
        reader.moveToElement();
    }


    @Override
    protected void resetAttributes() {
        fixedValue = -1;
    }

    @Override
    protected void readElement(final XmlReader reader) {
        final String startName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), startName))
                    return;
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    fixedAttributeName.indexOf(reader.getName());
                    reader.skip();
                    // After skip the reader already stands on the next node; an end tag goes back
                    // to read(), while any other node is examined here without reading again.
                    if (reader.isEndElement())
                        break;
                    continue;
                }
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
                    break;
                // Consecutive text and whitespace nodes are appended in document order into one
                // string.
                text = StringHelper.append(text, reader.getValue());
                break;
            }
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter writer, final String name) {
        writer.writeStartElement(prefix, name, null);

        if (this.fixedValue != -1) {
            writer.writeAttributeString("text:fixed", this.fixedValue == 1 ? "true" : "false");
        }


        if (text != null) {
            writer.writeString(text);
        }

        writer.writeEndElement();
    }


    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }
}
