/*
 * Reads and writes an element whose only content is a relationship id attribute in the
 * relationships namespace of Office Open XML. Parsing stores that id and skips any child elements.
 * Writing declares the "r" prefix when needed and emits the id as "r:id".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationshipReference extends OpenXmlElementBase {

    public static abstract class AppendRelationshipDelegate extends Delegate {
        public abstract void applyTo(RelationshipReference entity);
    }

    public static abstract class AddRelationshipDelegate extends Delegate {
    }

    public RelationshipReference() {
        init();
    }

    public RelationshipReference(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The prefixed name "r:id" is matched first. When the document binds the namespace to another
     * prefix, the lookup is retried under the name resolveQualifiedName gives.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (relIdKey.indexOf(reader.getName())) {
                case 0:
                    relationshipId = reader.getValue();
                    break;
                default:
                    // retry with the namespace-qualified attribute name
                    switch (relIdKey.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            relationshipId = reader.getValue();
                            break;
                    }
                    break;
            }
        }

        reader.moveToElement();
    }

    /**
     * No defaults are set here, so relationshipId keeps whatever it held, which is null on a new
     * object.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) //isEmpty
        {
            return;
        }

        while (reader.read()) //read
        {
            nodeLoop:
            do {
                switch (reader.getNodeType()) //NodeType
                {
                    case XmlReader.END_ELEMENT:
                        if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                            return;
                        }
                        break nodeLoop;
                    case XmlReader.ELEMENT:
                        // The table holds only "r:id", and an element's local name cannot contain
                        // a colon, so every child element is skipped.
                        switch (relIdKey.indexOf(reader.getLocalName())) {
                            default:
                                reader.skip();
                                break;
                        }
                        break;
                    default:
                        break nodeLoop;
                }
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // The declaration is added only when no prefix for this namespace is in scope, so it is
        // not repeated under a parent that already declared it.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        // The attribute is written with the literal prefix "r", matching the declaration above.
        writer.writeAttribute("r:id", relationshipId);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * relationships:id
     */
    private static final AttributeNameTable relIdKey = new AttributeNameTable("r:id");

    // property relationshipId
    private String relationshipId;
}
