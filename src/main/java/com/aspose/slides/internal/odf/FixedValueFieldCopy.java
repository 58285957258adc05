/*
 * Represents a text field with an optional text:fixed attribute and character content, parsed from
 * an XmlReader and serialised with an XmlWriter. Parsing reads attributes, then appends every text
 * or whitespace node to text and skips any nested element, returning at the end tag that carries
 * the start element's name. resetAttributes sets the flag to -1 to mean absent, so writeElement
 * writes text:fixed only for a parsed value and then writes the accumulated text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class FixedValueFieldCopy extends OpenXmlElementBase {
    private static final AttributeNameTable fixedAttributeName = new AttributeNameTable("text:fixed");

    /**
     * -1 means no text:fixed was read; otherwise it holds the parseBoolean result, and
     * writeElement maps 1 to true and every other set value to false.
     */
    private byte fixedValue;

    private String text;


    public FixedValueFieldCopy() {
        init();
    }

    public FixedValueFieldCopy(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            // A direct hit on entry 0 skips resolveQualifiedName; other names get a second lookup
            // through the resolved qualified name, and only index 0 sets the flag.
            switch (fixedAttributeName.indexOf(reader.getName()) != 0 ? fixedAttributeName.indexOf(resolveQualifiedName(reader)) : 0) {
                /*fixed*/
                case 0: {
                    fixedValue = parseBoolean(reader.getValue());
                    break;
                }
            }
        }

        // Returns the reader to the element node after the attribute walk, which the empty-element
        // check and child loop rely on.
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
                    // skip leaves the reader on the next node already, so only an end tag goes
                    // back to read(); anything else loops to be examined in place.
                    if (reader.isEndElement())
                        break;
                    continue;
                }
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
                    break;
                // Text accumulates across all text and whitespace nodes of the element, kept in
                // order.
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
