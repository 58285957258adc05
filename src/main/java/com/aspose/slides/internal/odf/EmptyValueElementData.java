/*
 * Models an element whose attributes and content are dropped on read and that is written back as a
 * bare start and end tag. readElement only moves the reader through the element's content until it
 * reaches the end tag with the same name as the start tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmptyValueElementData extends OpenXmlElementBase {

    private static final AttributeNameTable elementNames = new AttributeNameTable(new String[] {""});

    public EmptyValueElementData() {
        super();
        init();
    }

    public EmptyValueElementData(XmlReader reader) {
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
        // The start name is taken first because the loop below compares each end tag with it. For
        // a self-closing element the method returns before any node is consumed.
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
        // Nothing from the input is stored, so the output is the same empty element whatever
        // attributes or children were read.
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
