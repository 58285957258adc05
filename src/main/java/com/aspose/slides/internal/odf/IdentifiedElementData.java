/*
 * Holds one element's Id attribute and its text content. It reads them from XML and writes them
 * back as a start tag, an Id attribute when one was read, the text and an end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdentifiedElementData extends ElementBase {
    private static final AttributeNameTable idNames = new AttributeNameTable("Id");
    private String elementId;
    private String content;

    public IdentifiedElementData() {
        init();
    }

    public IdentifiedElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader reader) {
        // Namespace declarations are skipped. An attribute whose name, or whose name after
        // resolveQualifiedName, is Id sets elementId. moveToElement returns the reader to the
        // element node so that readElement's isEmptyElement check tests the element and not an
        // attribute.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            else if (idNames.indexOf(reader.getName()) == 0 ||
                     idNames.indexOf(resolveQualifiedName(reader)) == 0)
            {
                elementId = reader.getValue();
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // The content is the value of the single node right after the start tag, and the reader is
        // left on that node.
        reader.read();
        content = reader.getValue();
    }

    public final void setContent(String value) {
        content = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The Id attribute is written only when an Id was read. The content is written as text in
        // every case.
        if (elementId != null)
        {
            writer.writeAttribute("Id", elementId);
        }
        writer.writeString(content);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
