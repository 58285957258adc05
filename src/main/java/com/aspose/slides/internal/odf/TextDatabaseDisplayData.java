/*
 * Reads and writes an element that carries table, database, data style and column attributes plus
 * mixed content. The mixed content is connection-resource children and text runs, kept together in
 * one ordered list so their interleaving is preserved. The shared attributeNames table serves by
 * index: 0 and 6 name the two content kinds, and 1 to 5 name the attributes. parseAttributes fills
 * the fields, readElement builds the content list, and writeElement emits the attributes followed
 * by each content entry in stored order. The mixedContentAdder factory creates new, empty content
 * entries through addMixedContentElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextDatabaseDisplayData extends OpenXmlElementBase {
    public TextDatabaseDisplayData() {
        init();
    }

    public TextDatabaseDisplayData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Creates an empty content entry for the given kind, appends it to contents and returns it so
     * the caller can fill it. Index 0 gives a connection-resource holding a new LinkElement, and
     * index 6 gives a _TEXT entry with an empty string. Any other name throws, including attribute
     * names such as text:table-name at index 1.
     */
    private ChildElement addMixedContentElement(String localName) {
        int num = attributeNames.indexOf(localName);
        ChildElement childElement;
        if (num != 0) {
            if (num != 6) {
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", localName));
            }
            childElement = new ChildElement("_TEXT", com.aspose.slides.ms.System.StringHelper.EMPTY);
        } else {
            childElement = new ChildElement("connection-resource", new LinkElement());
        }

        this.contents.addItem(childElement);
        return childElement;
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        // Each attribute is matched first by the name as written and, failing that, by
        // resolveQualifiedName, and its value goes to the field for its table index. For example,
        // text:column-name has index 5 and sets columnName. Indexes 0 and 6 are element names, so
        // attributes matching them, and unknown ones, are ignored.
        while (xmlReader.moveToNextAttribute()) {
            // Declarations named exactly xmlns are passed over.
            if (!"xmlns".equals(xmlReader.getName())) {
                int num = attributeNames.indexOf(xmlReader.getName());
                if (num == 1) {
                    this.tableName = xmlReader.getValue();
                } else if (num == 2) {
                    this.tableType = DatabaseSourceType.parse(xmlReader.getValue());
                } else if (num == 3) {
                    this.databaseName = xmlReader.getValue();
                } else if (num == 4) {
                    this.dataStyleName = xmlReader.getValue();
                } else if (num == 5) {
                    this.columnName = xmlReader.getValue();
                } else {
                    // not matched by the name as written, try the resolved name
                    num = attributeNames.indexOf(resolveQualifiedName(xmlReader));
                    if (num == 1) {
                        this.tableName = xmlReader.getValue();
                    } else if (num == 2) {
                        this.tableType = DatabaseSourceType.parse(xmlReader.getValue());
                    } else if (num == 3) {
                        this.databaseName = xmlReader.getValue();
                    } else if (num == 4) {
                        this.dataStyleName = xmlReader.getValue();
                    } else if (num == 5) {
                        this.columnName = xmlReader.getValue();
                    }
                }
            }
        }

        // Returns the reader from its last attribute to the element node, which the isEmptyElement
        // check and the child loop in readElement depend on.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Zero stands for no table type, and writeElement omits text:table-type while it stays
        // zero.
        this.tableType = 0;
        this.contents = new List<ChildElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String name = xmlReader.getElementName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.hasNextNode()) {
            // after a skip the reader already stands on the next node, so it is examined without reading again
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(xmlReader.getElementName(), name)) {
                    return;
                }

                if (xmlReader.getNodeType() == XmlReader.ELEMENT) {
                    if (attributeNames.indexOf(xmlReader.getElementName()) == 0) {
                        // A connection-resource child is parsed here and appended, keeping its
                        // place among the surrounding text entries.
                        LinkElement element = new LinkElement(xmlReader);
                        this.contents.addItem(new ChildElement("connection-resource", element));
                    } else {
                        // Unknown elements are dropped together with their subtree.
                        xmlReader.skip();
                        if (xmlReader.isAtEnd()) {
                            break;
                        }

                        continue;
                    }
                } else {
                    // Text, whitespace and significant whitespace are kept as _TEXT
                    // so they survive a round trip. Other node kinds, such as comments, are
                    // dropped.
                    if (xmlReader.getNodeType() != XmlReader.TEXT && xmlReader.getNodeType() != XmlReader.WHITESPACE && xmlReader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) {
                        break;
                    }

                    String str = xmlReader.readString();
                    this.contents.addItem(new ChildElement("_TEXT", str));
                    // readString already stands on the node after the text, so examine it without reading again
                    continue;
                }

                // Reached after a connection-resource child; control returns to hasNextNode so the
                // reader moves past it.
                break;
            }
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.mixedContentAdder = new ChildElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextDatabaseDisplayAttlistElementData.AddMixedContentElementInternal(System.String)";
            }

            @Override
            public ChildElement create(String localName) {
                return addMixedContentElement(localName);
            }
        };
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // table-name and column-name are written unconditionally, while the three other attributes
        // appear only when set.
        writer.writeAttributeString("text:table-name", this.tableName);
        if (this.tableType != 0) {
            writer.writeAttributeString("text:table-type", DatabaseSourceType.format(this.tableType));
        }

        if (this.databaseName != null) {
            writer.writeAttributeString("text:database-name", this.databaseName);
        }

        if (this.dataStyleName != null) {
            writer.writeAttributeString("style:data-style-name", this.dataStyleName);
        }

        writer.writeAttributeString("text:column-name", this.columnName);
        Iterator<ChildElement> contentIterator = this.contents.iterator();

        try {
            while (contentIterator.hasNext()) {
                ChildElement current = contentIterator.next();
                // The stored name selects how each entry is written: index 0 as a LinkElement
                // under the form prefix, and index 6 as plain text. Entries of any other name
                // would be left out, though this class creates only these two kinds.
                int num = attributeNames.indexOf(current.getName());
                if (num == 0) {
                    ((LinkElement) current.getValue()).writeElement("form", writer, current.getName());
                } else if (num == 6) {
                    writer.writeString((String) current.getValue());
                }
            }
        } finally {
            // Runs in finally so the iterator is released even when writing a child throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(contentIterator, IDisposable.class)) {
                ((IDisposable) contentIterator).dispose();
            }

        }

        writer.writeEndElement();
    }

    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "connection-resource", "text:table-name", "text:table-type", "text:database-name", "style:data-style-name",
            "text:column-name", "_TEXT");
    private ChildElement.ElementFactory mixedContentAdder;
    private String tableName;
    private String databaseName;
    private int tableType;
    private String dataStyleName;
    private String columnName;
    private List<ChildElement> contents;
}
