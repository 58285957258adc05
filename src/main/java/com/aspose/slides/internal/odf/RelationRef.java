/*
 * Holds one string attribute, ref, read from an XML element and written back as that attribute on
 * an element whose prefix and name the caller gives. readElement calls readAttributes to fill ref,
 * then skips every child element until the element's own end tag. All three reset and init hooks
 * are empty.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationRef extends ElementBase {
    public abstract static class Loader2 extends Delegate {
    }

    public abstract static class Visitor extends Delegate {
        public abstract void visit(RelationRef other);
    }

    /**
     * Index 0 is the only entry, so any lookup result other than 0 means the attribute is not ref.
     */
    private static final AttributeNameTable refAttributes = new AttributeNameTable("ref");

    private String ref;

    public final String getRef() {
        return ref;
    }

    public RelationRef() {
        init();
    }

    public RelationRef(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                // Skip xmlns attribute.
                continue;
            }
            // The name as written in the document is tried first; if it does not match, the name
            // from resolveQualifiedName is tried, and an attribute matching neither is ignored.
            final int attribute = refAttributes.indexOf(reader.getName());
            if (attribute == 0) {
                ref = reader.getValue();
                continue;
            }
            if (refAttributes.indexOf(resolveQualifiedName(reader)) == 0) {
                ref = reader.getValue();
                continue;
            }
            // Unknown attribute. Ignore.
        }
        // Moves the reader from the last attribute back to the element node, so the isEmptyElement
        // check in readElement sees the element itself.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                refAttributes.indexOf(reader.getLocalName());
                // Skip child elements; the reader is then already on the next node.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        writer.writeAttribute("ref", ref);
        writer.writeEndElement();
    }
}
