/*
 * Reads and writes an XML element whose content is ignored. Reading consumes any attributes and
 * skips every nested child element until the element's own end tag. Writing always emits an empty
 * start/end pair under the given prefix and name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextBodyEmptyElement extends OpenXmlElementBase {
    private static final AttributeNameTable noNames = new AttributeNameTable("");

    public TextBodyEmptyElement() {
        init();
    }

    public TextBodyEmptyElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void resetAttributes() {
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String nodeName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // The outer loop advances one node per pass. After reader.skip() the inner loop
        // re-examines the node the reader stopped on without reading again, unless the end of
        // input has been reached.
        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), nodeName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                noNames.indexOf(reader.getLocalName());
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // A null namespace is passed, so no namespace URI is given for the start tag.
        writer.writeStartElement(prefix, name, null);
        writer.writeEndElement();
    }
}
