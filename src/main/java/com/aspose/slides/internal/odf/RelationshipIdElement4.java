/*
 * Holds one relationship id, which is read from and written to an "r:id" attribute. Child elements
 * are skipped, so the element is written back empty except for that attribute and, when needed,
 * the r namespace declaration. The value comes from parsing or setRelationshipId and is read
 * through getRelationshipId. The nested DelegateFactory type is what the font-entry add delegates
 * implement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationshipIdElement4 extends ElementBase {
    /**
     * The table holds the prefixed form "r:id"; readAttributes checks both the attribute's raw
     * name and the name from resolveQualifiedName against it.
     */
    private static final AttributeNameTable RELATION_ID_KEY = new AttributeNameTable("r:id");

    /**
     * Stays null until it is set from the r:id attribute or through setRelationshipId.
     */
    private String relationshipId;

    public RelationshipIdElement4() {
        init();
    }

    public RelationshipIdElement4(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped so they are never mistaken for the id.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            if (RELATION_ID_KEY.indexOf(reader.getName()) == 0 || RELATION_ID_KEY.indexOf(resolveQualifiedName(reader)) == 0) {
                relationshipId = reader.getValue();
            }
        }
        // Moves the reader back from the attributes to the element node before readElement checks
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    @Override
    protected void readElement(XmlReader reader) {
        // Taken first so the loop can stop at this element's own end tag.
        String expectedName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getLocalName(), expectedName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                RELATION_ID_KEY.indexOf(reader.getLocalName());

                // Any child element is skipped whole; the do-while then tests the node where
                // skip() left the reader.
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    public final void setRelationshipId(String value) {
        relationshipId = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // Declares the r prefix only when no prefix is already in scope for the relationships
        // namespace, so nested output does not repeat the declaration and "r:id" still resolves.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        writer.writeAttribute("r:id", relationshipId);
        writer.writeEndElement();
    }

    public final String getRelationshipId() {
        return relationshipId;
    }

    public static abstract class DelegateSetter extends Delegate {
    }

    public static abstract class DelegateFactory extends Delegate {
        /**
         * Implementers return a new RelationshipIdElement4; the font entry's factories do this
         * through its add methods.
         */
        public abstract RelationshipIdElement4 create();
    }
}
