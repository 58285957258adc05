/*
 * Reads and writes an element whose only data is an xlink:href attribute; child elements are
 * skipped on read and none are written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LinkElement extends OpenXmlElementBase {
    private static final AttributeNameTable linkAttributeName = new AttributeNameTable(new String[] {
            "xlink:href" });

    /**
     * Nothing gives this a default, so it stays null unless an xlink:href attribute is read.
     */
    private String href;

    public LinkElement() {
        init();
    }

    public LinkElement(XmlReader reader) {
        parseFrom(reader);
    }

    public abstract static class ElementFactory extends Delegate {
    }

    public abstract static class ElementCreator extends Delegate {
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            // A match on either the local name or the name from resolveQualifiedName sets href; a
            // later match overwrites an earlier one.
            if (linkAttributeName.getIndex(reader.getAttributeLocalName()) == 0 || linkAttributeName.getIndex(resolveQualifiedName(reader)) == 0) {
                href = reader.getValue();
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // child elements are not supported and are skipped
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                linkAttributeName.getIndex(reader.getName());

                // skipElement moves past the child, and the do-while re-checks the node it stopped
                // on unless input has ended.
                reader.skipElement();
            } while (!reader.isAtEnd());
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, (String)null);

        // href is written in every case, and the element gets no children.
        writer.writeAttributeString("xlink:href", href);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
