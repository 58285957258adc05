/*
 * Reads and writes an element with table name, table type, database name and condition attributes
 * and at most one connection-resource child, held as a LinkElement. parseAttributes maps
 * attributes to fields through the attributeNames table, where index 0 is the child element name
 * and 1 to 4 are attributes. readElement calls parseAttributes first and then looks for the child.
 * writeElement writes the attributes, then the child under the form prefix if one was read. The
 * two delegates built in initDelegates only report id strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextDatabaseNextData extends OpenXmlElementBase {
    public TextDatabaseNextData() {
        init();
    }

    public TextDatabaseNextData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getName())) {
                // Each attribute is matched by the name as written and then by
                // resolveQualifiedName. For example, text:condition has index 4 and sets
                // condition, while unmatched names and the element name at index 0 are ignored.
                int num = attributeNames.indexOf(xmlReader.getName());
                if (num == 1) {
                    this.tableName = xmlReader.getValue();
                } else if (num == 2) {
                    this.tableType = DatabaseSourceType.parse(xmlReader.getValue());
                } else if (num == 3) {
                    this.databaseName = xmlReader.getValue();
                } else if (num == 4) {
                    this.condition = xmlReader.getValue();
                } else {
                    // not matched by local name, try the prefixed name
                    num = attributeNames.indexOf(resolveQualifiedName(xmlReader));
                    if (num == 1) {
                        this.tableName = xmlReader.getValue();
                    } else if (num == 2) {
                        this.tableType = DatabaseSourceType.parse(xmlReader.getValue());
                    } else if (num == 3) {
                        this.databaseName = xmlReader.getValue();
                    } else if (num == 4) {
                        this.condition = xmlReader.getValue();
                    }
                }
            }
        }

        // Puts the reader back on the element node so the empty-element check and the child loop
        // see the element, not its last attribute.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Zero means no table type and keeps text:table-type out of the output.
        this.tableType = 0;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String name = xmlReader.getElementName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        // Loops until this element's end tag; text and other non-element nodes are passed over by
        // breaking back to hasNextNode.
        while (xmlReader.hasNextNode()) {
            // after a skip the reader already stands on the next node, so it is examined without reading again
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(xmlReader.getElementName(), name)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                if (attributeNames.indexOf(xmlReader.getElementName()) == 0) {
                    // Only one child is held: a second connection-resource child replaces the
                    // first, so only the last one read is written back.
                    this.connectionResource = new LinkElement(xmlReader);
                    break;
                }

                // Any other element is skipped together with its subtree.
                xmlReader.skip();
            } while (!xmlReader.isAtEnd());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.connectionResourceAdder = new LinkElement.ElementCreator() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextDatabaseNextAttlistElementData.AddConnectionResourceInternal()";
            }
        };
        this.connectionResourceSetter = new LinkElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextDatabaseNextAttlistElementData.SetConnectionResourceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ConnectionResourceElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // text:table-name is always written; the other attributes and the child are written only
        // when set.
        writer.writeAttributeString("text:table-name", this.tableName);
        if (this.tableType != 0) {
            writer.writeAttributeString("text:table-type", DatabaseSourceType.format(this.tableType));
        }

        if (this.databaseName != null) {
            writer.writeAttributeString("text:database-name", this.databaseName);
        }

        if (this.condition != null) {
            writer.writeAttributeString("text:condition", this.condition);
        }

        if (this.connectionResource != null) {
            // The child is always written as form:connection-resource.
            this.connectionResource.writeElement("form", writer, "connection-resource");
        }

        writer.writeEndElement();
    }

    private LinkElement.ElementFactory connectionResourceSetter;
    private LinkElement.ElementCreator connectionResourceAdder;
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "connection-resource", "text:table-name", "text:table-type", "text:database-name", "text:condition");
    private String tableName;
    private String databaseName;
    private int tableType;
    private String condition;
    private LinkElement connectionResource;
}
