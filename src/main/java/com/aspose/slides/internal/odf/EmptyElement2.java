/*
 * Represents an element with no attributes and no content of its own. Reading skips every child
 * node until the element's end tag. Writing emits only an empty start/end pair with the given
 * prefix and name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmptyElement2 extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable emptyTag =
            new com.aspose.slides.internal.util.AttributeNameTable("");

    public EmptyElement2() {
        init();
    }

    public EmptyElement2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        // A self-closing element has nothing further to read.
        if (reader.isEmptyElement()) return;

        for (; reader.hasMoreChildren(); ) {
            for (; ; ) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // The lookup result is discarded, so every child element takes the skip path
                    // below.
                    emptyTag.indexOf(reader.getName());

                    reader.skip();
                    // After the skip, the loop ends if no children remain; otherwise it re-checks
                    // the node the reader now rests on, which may be this element's end tag.
                    if (reader.isEndOfChildren()) break;
                    else continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        // Nothing read from the input is kept, so any attributes or children that were parsed are
        // not written back.
        writer.writeStartElement(nsPrefix, name, null);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

}
