/*
 * Holds the relationship identifier of an element, read from and written as its r:id attribute.
 * Parsing takes the attribute under its raw or resolved qualified name and skips every child
 * element. Writing emits the element with r:id and, when needed, declares the r prefix first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationshipRef extends ElementBase {
    public RelationshipRef() {
        init();
    }

    public RelationshipRef(com.aspose.slides.ms.System.Xml.XmlReader r) {
        parseFrom(r);
    }

    private void readAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The table's only entry is "r:id", so an attribute that maps to index 0 neither by
            // raw name nor by qualified name is ignored.
            if (relIdAttribute.indexOf(reader.getName()) != 0 &&
                    relIdAttribute.indexOf(this.resolveQualifiedName(reader)) !=
                            0)
                continue;
            this.relId = reader.getValue();
        }
        // Puts the reader back on the element so that readElement's empty check applies to the
        // element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {

    }

    private static final AttributeNameTable relIdAttribute =
            new AttributeNameTable("r:id");
    private String relId;

    @Override
    protected void readElement(final XmlReader reader) {
        String rootElementName = reader.getLocalName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            // Child elements carry nothing this class keeps, so each is skipped. Because skip()
            // moves on by itself, the loop checks the new node directly and leaves for the outer
            // read() only on non-element nodes.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        &&
                        Strings.areEqual(reader.getLocalName(), rootElementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                relIdAttribute.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // The r prefix declaration is written only when the writer has no prefix bound to the
        // relationships namespace yet. An existing binding is reused rather than declared again.
        if (writer.lookupPrefix(
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships") ==
                null)
            writer.writeQualifiedAttribute("xmlns", "r", null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        // relId is written whether or not an r:id attribute was read.
        writer.writeAttribute("r:id", this.relId);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    public static abstract class Appender extends Delegate {
        public abstract void apply(RelationshipRef p1);
    }

    public static abstract class Adder extends Delegate {

    }
}
