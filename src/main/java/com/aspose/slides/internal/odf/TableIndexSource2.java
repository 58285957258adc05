/*
 * Reads and writes a table index element: style name, name, protection flag and protection key
 * attributes, plus a table-index-source child and an index-body child. readElement reads the
 * attributes first and then builds each known child from the reader, while writeElement writes the
 * set attributes and then both children in a fixed order. One attributeNames table serves both
 * jobs: indexes 0 and 1 name child elements, 2 to 5 name attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableIndexSource2 extends ElementBase {
    private String styleName;
    private String name;
    /**
     * Three-state flag: -1 means not given and is set by resetAttributes, otherwise it holds the
     * result of parseBoolean; only -1 keeps the attribute out of the output.
     */
    private byte protectedFlag;
    private String protectionKey;
    private IndexBody indexBody;
    private TableIndexSource tableIndexSource;
    private static final AttributeNameTable attributeNames = new AttributeNameTable("table-index-source", "index-body", "text:style-name", "text:name", "text:protected", "text:protection-key");

    public TableIndexSource2() {
        init();
    }

    public TableIndexSource2(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getPrefix())) {
                // Indexes 0 and 1 are child element names, so an attribute with either name falls
                // to the default branch and is ignored unless its resolved name maps to 2 to 5.
                switch (attributeNames.indexOf(xmlReader.getName())) {
                    case 2:
                        styleName = xmlReader.getValue();
                        break;
                    case 3:
                        name = xmlReader.getValue();
                        break;
                    case 4:
                        protectedFlag = parseBoolean(xmlReader.getValue());
                        break;
                    case 5:
                        protectionKey = xmlReader.getValue();
                        break;
                    default:
                        switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                            case 2:
                                styleName = xmlReader.getValue();
                                break;
                            case 3:
                                name = xmlReader.getValue();
                                break;
                            case 4:
                                protectedFlag = parseBoolean(xmlReader.getValue());
                                break;
                            case 5:
                                protectionKey = xmlReader.getValue();
                                break;
                        }
                }
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        protectedFlag = -1;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() != XmlReader.END_ELEMENT || !StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                    if (xmlReader.getNodeType() == XmlReader.ELEMENT) {
                        switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                            case 0:
                                // A repeated child replaces the earlier one, so only the last
                                // table-index-source and index-body are kept.
                                tableIndexSource = new TableIndexSource(xmlReader);
                                break;
                            case 1:
                                indexBody = new IndexBody(xmlReader);
                                break;
                            default:
                                // Unknown children are skipped whole, and continue re-tests the
                                // node after them without calling read, which would step over it.
                                xmlReader.skip();
                                continue;
                        }
                    }
                    break;
                } else return;
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        if (styleName != null) {
            xmlWriter.writeAttributeString("text:style-name", styleName);
        }
        // Unlike the other attributes, name is written without a null check.
        xmlWriter.writeAttributeString("text:name", name);
        if (protectedFlag != -1) {
            // Any stored value other than 1, such as 0, is written as false.
            xmlWriter.writeAttributeString("text:protected", protectedFlag == 1 ? "true" : "false");
        }
        if (protectionKey != null) {
            xmlWriter.writeAttributeString("text:protection-key", protectionKey);
        }
        // Both children are written in this order whatever their order in the source, and neither
        // is null-checked, so they must come from initChildren or from parsing.
        tableIndexSource.writeElement("text", xmlWriter, "table-index-source");
        indexBody.writeElement("text", xmlWriter, "index-body");
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Supplies empty children so that a newly built instance has objects for writeElement to
        // write.
        tableIndexSource = new TableIndexSource();
        indexBody = new IndexBody();
    }

    @Override
    protected void initDelegates() {
    }
}
