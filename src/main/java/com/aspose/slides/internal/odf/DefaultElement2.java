/*
 * Represents an element with no attributes and no retained content. Reading consumes the element
 * and skips every child subtree, and writing emits an empty element under the given prefix and
 * name. The attribute and reset hooks are empty because there is nothing to store.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DefaultElement2 extends OpenXmlElementBase {

    private static final AttributeNameTable emptyKeys = new AttributeNameTable("");

    public DefaultElement2() {
        init();
    }

    public DefaultElement2(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {

        String elementName = reader.getLocalName();
        parseAttributes(reader);

        // Returns at once for a self-closing element, since there is no content or end tag to
        // consume.
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // skip() already leaves the reader on the next node, so it is examined without another read
            do {
                // Every child subtree is skipped until this element's own end tag.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                emptyKeys.indexOf(reader.getLocalName());

                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(final String prefix, XmlWriter writer, final String nodeName) {
        // The output has no attributes or children, whatever content was read.
        writer.writeStartElement(prefix, nodeName, null);

        writer.writeEndElement();
    }
}
