/*
 * Holds one Algorithm attribute for an XML element. It reads that attribute from an XmlReader,
 * discards any child elements, and writes the element back with only that attribute. An empty
 * instance comes from init(), a parsed one from parseFrom(reader).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlgorithmElement extends OpenXmlElementBase {
    private String algorithm;

    public final void setAlgorithm(String value) {
        algorithm = value;
    }

    /**
     * The table has one entry, so index 0 means the attribute is Algorithm.
     */
    private static final AttributeNameTable algorithmNames = new AttributeNameTable("Algorithm");

    @Override
    protected void initChildren() {
    }

    public AlgorithmElement() {
        init();
    }

    public AlgorithmElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            int index = algorithmNames.indexOf(reader.getLocalName());
            // A match on either the local name or the name from resolveQualifiedName sets the
            // value, so prefixed and unprefixed forms are both accepted.
            if (index == 0 || algorithmNames.indexOf(resolveQualifiedName(reader)) == 0) {
                algorithm = reader.getValue();
                continue;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), elementName)) return;
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                algorithmNames.indexOf(reader.getName());
                // Every child element is skipped. skip() already leaves the reader on the next
                // node, so the inner loop checks that node without another read().
                reader.skip();
                if (reader.isEOF()) break;
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        writer.writeAttributeString("Algorithm", algorithm);

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }
}
