/*
 * Holds two attributes, entityType and entityId, and no child data. readAttributes turns the
 * entityType text into an integer code with EntityTypes.parseType and keeps entityId as text.
 * readElement then skips every child element up to its own end tag. writeElement turns the code
 * back into text with EntityTypes.formatType and writes both attributes on an element with no
 * children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoDataEntityElement extends ElementBase {


    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "entityType", "entityId");

    /**
     * Set to 0 by resetAttributes, so a missing entityType attribute is written back as
     * formatType(0).
     */
    private int entityType;
    /**
     * resetAttributes does not reset this field, and it is written even if no attribute set it.
     */
    private String entityId;


    public GeoDataEntityElement() {
        init();
    }

    public GeoDataEntityElement(XmlReader reader) {
        parseFrom(reader);
    }


    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are passed over.
            if ("xmlns".equals(reader.getAttributeName())) continue;
            switch (elementNames.indexOf(reader.getLocalName())) {
                default:
                    // A second lookup uses the name from resolveQualifiedName; an attribute that
                    // matches neither name is ignored.
                    switch (elementNames.indexOf(resolveQualifiedName(reader))) {
                        default:
                            continue;
                        case 0:
                            entityType = EntityTypes.parseType(reader.getValue());
                            break;
                        case 1:
                            entityId = reader.getValue();
                            break;
                    }
                    break;
                case 0:
                    entityType = EntityTypes.parseType(reader.getValue());
                    break;
                case 1:
                    entityId = reader.getValue();
                    break;
            }
        }
        // This moves back from the attribute to the element so that the following isEmptyElement
        // check looks at the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        entityType = 0;
    }

    @Override
    protected void readElement(XmlReader parser) {
        String elementName = parser.getName();
        readAttributes(parser);
        if (parser.isEmptyElement()) return;
        while (parser.moveNext()) {
            while (true) {
                if (((parser.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(parser.getName(), elementName)))
                    return;
                if (parser.getNodeType() != XmlReader.ELEMENT) break;
                // Every child lands in default: the table's names are used only for attributes
                // here, so even a child named entityType is skipped.
                switch (elementNames.indexOf(parser.getLocalName())) {
                    default:
                        parser.skip();
                        break;
                }
                // skip() has already moved on. If it did not land on an end node, the inner loop
                // checks that node again without calling moveNext.
                if (parser.isEndOfNode()) break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        {
            String typeName;
            typeName = EntityTypes.formatType(entityType);
            writer.writeAttribute("entityType", typeName);
        }
        writer.writeAttribute("entityId", entityId);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }


    public static abstract class AddDelegate extends DelegateBase {
    }

    public static abstract class SetDelegate extends DelegateBase {
    }

}
