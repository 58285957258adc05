/*
 * Reads and writes one XML element whose only kept value is the chart:style-name attribute, stored
 * in styleName. readElement takes the attributes, then passes over every child node up to the
 * element's own end tag; writeElement emits the start tag, the attribute when it is set, and the
 * end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartStyleElement2 extends OpenXmlElementBase {

    private static final AttributeNameTable keyStyleName = new AttributeNameTable("chart:style-name");

    private String styleName;

    public ChartStyleElement2() {
        init();
    }

    public ChartStyleElement2(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                // The value is kept when either the name as written or the prefixed name gives id
                // 0, the table's one entry; every other attribute is passed over.
                if (keyStyleName.getId(reader.getLocalName()) != 0 &&
                    keyStyleName.getId(resolveQualifiedName(reader)) != 0) {
                    continue;
                }
                styleName = reader.getValue();
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved before reading on, so that only this element's own end tag stops the loop.
        String localName = reader.getName();
        readAttributes(reader);
        if (!reader.isEmptyElement()) {
            while (reader.read()) {
                do {
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), localName)) {
                        return;
                    }

                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        // Non-element nodes leave the inner loop so that the outer loop reads the
                        // next node.
                        break;
                    }

                    // no child elements are known, so every one is skipped
                    keyStyleName.getId(reader.getName());
                    reader.skip();
                } while (!reader.isEof());
            }

        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // resetAttributes leaves styleName alone, so without a matching attribute it stays null
        // and the attribute is left out.
        if (styleName != null) {
            writer.writeAttributeString("chart:style-name", styleName);
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class ElementSetterDelegate extends DelegateBase {
    }

    public abstract static class ElementAdderDelegate extends DelegateBase {
    }
}
