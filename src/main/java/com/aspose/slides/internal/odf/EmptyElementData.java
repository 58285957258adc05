/*
 * Stands for an element that carries no data. It keeps nothing from attributes or content and
 * writes back only an empty element under the given prefix and name. readElement still consumes
 * everything up to the matching end tag, so the reader is left past this element for the caller.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmptyElementData extends OpenXmlElementBase {

    private static final AttributeNameTable elementNames = new AttributeNameTable(new String[] {""});

    public EmptyElementData() {
        super();
        init();
    }

    public EmptyElementData(XmlReader reader) {
        super();
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Child elements are not kept: reader.read() steps past each one, and the loop ends at the
        // first end tag whose name equals the start element's name.
        String startEl = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.moveToNextNode()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), startEl)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                elementNames.getId(reader.getName());
                reader.read();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }
}
