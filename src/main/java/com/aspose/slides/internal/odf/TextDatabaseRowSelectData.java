/*
 * Reads and writes an element with table name, table type, database name, condition and row-number
 * attributes plus an optional connection-resource child. The attributeNames table gives the child
 * name at index 0 and the five attributes at 1 to 5. resetAttributes sets the unset values that
 * writeElement tests, so a table type of 0 or a row number of 4294967295 is left out on writing.
 * readElement parses the attributes first, then keeps the last connection-resource child and skips
 * other elements.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextDatabaseRowSelectData extends OpenXmlElementBase {
    public TextDatabaseRowSelectData() {
        init();
    }

    public TextDatabaseRowSelectData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getName())) {
                // Attributes are looked up by the name as written, then by resolveQualifiedName;
                // text:row-number is index 5.
                int num = attributeNames.indexOf(xmlReader.getName());
                if (num == 1) {
                    this.tableName = xmlReader.getValue();
                } else if (num == 2) {
                    this.tableType = DatabaseSourceType.parse(xmlReader.getValue());
                } else if (num == 3) {
                    this.databaseName = xmlReader.getValue();
                } else if (num == 4) {
                    this.condition = xmlReader.getValue();
                } else if (num == 5) {
                    // The mask keeps only the low 32 bits, giving a value from 0 to 4294967295. If
                    // the parser returns the bits as a signed int such as -2, the result is
                    // 4294967294.
                    this.rowNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(xmlReader.getValue()) & 0xFFFFFFFFL;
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
                    } else if (num == 5) {
                        this.rowNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(xmlReader.getValue()) & 0xFFFFFFFFL;
                    }
                }
            }
        }

        // Puts the reader back on the element node before readElement checks for an empty element.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Zero is the no-type value that writeElement checks.
        this.tableType = 0;
        // the largest unsigned 32-bit value marks an unset row number
        this.rowNumber = 4294967295L;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String name = xmlReader.getElementName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        // Loops until this element's end tag; non-element nodes break back to hasNextNode, which
        // reads the next node.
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
                    // A later connection-resource child overwrites an earlier one, so only the
                    // last is kept.
                    this.connectionResource = new LinkElement(xmlReader);
                    break;
                }

                // Other elements are skipped together with their subtree.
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextDatabaseRowSelectAttlistElementData.AddConnectionResourceInternal()";
            }
        };
        this.connectionResourceSetter = new LinkElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextDatabaseRowSelectAttlistElementData.SetConnectionResourceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ConnectionResourceElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Only text:table-name is written without a check; each other attribute appears only when
        // it differs from its unset value.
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

        // Compares against the unset marker, so a parsed row number of 4294967295 is treated as
        // unset and is not written.
        if ((this.rowNumber & 0xFFFFFFFFL) != 4294967295L) {
            writer.writeAttributeString("text:row-number", com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsignedInt(this.rowNumber));
        }

        if (this.connectionResource != null) {
            // The child always goes out as form:connection-resource.
            this.connectionResource.writeElement("form", writer, "connection-resource");
        }

        writer.writeEndElement();
    }

    private LinkElement.ElementCreator connectionResourceAdder;
    private LinkElement.ElementFactory connectionResourceSetter;
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "connection-resource", "text:table-name", "text:table-type", "text:database-name", "text:condition", "text:row-number");
    private String tableName;
    private String databaseName;
    private int tableType;
    private String condition;
    private long rowNumber;
    private LinkElement connectionResource;
}
